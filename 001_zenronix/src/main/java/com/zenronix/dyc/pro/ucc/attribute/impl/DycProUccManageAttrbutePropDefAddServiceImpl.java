/*
 * Adds one commodity attribute definition through an HTTP POST endpoint. propDefAddSpu first fills
 * the creator fields with parameter, then runs jude, which returns the first failed rule as a
 * message; that message goes back with busiCode 8888 and is not thrown. After checking that any
 * given attribute group exists, the method copies the request into a definition record with fresh
 * sequence ids and inserts it. It then can add a first value through the value-add service under
 * the same scope id, and finally links the definition to its group. Failures after validation are
 * thrown as ZTBusinessException.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefAddService;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueAddService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefAddRspBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueAddRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityScopeTranslationEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefAddService")
public class DycProUccManageAttrbutePropDefAddServiceImpl implements DycProUccManageAttrbutePropDefAddService {
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttrbutePropDefAddServiceImpl.class);

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;
    @Autowired
    private DycProUccManageAttrbutePropValueAddService attrbuteSpuPropValueAddService;
    /**
     * Taken once from Sequence.getInstance(); the definition id, the scope id and the group
     * relation id below each come from their own nextId call on it.
     */
    private Sequence sequenceUtil = Sequence.getInstance();

    /*
     * 单属性,属性的添加
     * */
    @Override
    @PostMapping("propDefAddSpu")
    public UccManageAttrbuteSpuPropDefAddRspBO propDefAddSpu(@RequestBody UccManageAttrbuteSpuPropDefAddReqBO reqBO) {
      ////基础参数规则校验与组装
        parameter(reqBO);
        UccManageAttrbuteSpuPropDefAddRspBO rspBO=new UccManageAttrbuteSpuPropDefAddRspBO();
        // jude returns null when every rule passes; any non-empty text is the first broken rule,
        // and it goes back to the caller as a business failure with code 8888, not as an
        // exception.
        String code= jude(reqBO);
        if(!StringUtils.isEmpty(code)){
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg(code);
            return rspBO;
        }
        //根据属性组id查询一下是否存在这个属性组
        UccCommodityPropGrpDO propGrpDO=new UccCommodityPropGrpDO();
        propGrpDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
        //判断属性组id是否为空，为空时不需要去判断属性组是否存在
        if(reqBO.getCommodityPropGrpId()!=null){
            // The group is looked up only when a group id is given; a request without one creates
            // an ungrouped attribute and also skips the relation insert further down.
            UccCommodityPropGrpDO grpPo=dycProUccAttributeRepository.getModelBy(propGrpDO);
            if(grpPo==null){
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg(reqBO.getCommodityPropGrpId()+"  属性组不存在");
                return rspBO;
            }
        }

        //属性id生成
        UccCommodityPropDefDO uccCommodityPropDefDO= JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityPropDefDO.class);
        // The JSON round trip copies the same-named request fields into the record, and these
        // lines then set the creator, ids and scope. The creator id was already filled by
        // parameter, while the creator name is read straight from userName.
        uccCommodityPropDefDO.setCreateUserId(reqBO.getCreateUserId());
        uccCommodityPropDefDO.setCreateUserName(reqBO.getUserName());
        Long id=sequenceUtil.nextId();
        // A second id becomes the scope id; it is stored on the definition and also passed to the
        // value-add call, so the first value carries the same scope id.
        Long propscopeid=sequenceUtil.nextId();
        uccCommodityPropDefDO.setCommodityPropDefId(id);
        uccCommodityPropDefDO.setPropScope(reqBO.getPropScope());
        uccCommodityPropDefDO.setPropScopeId(propscopeid);

        try {
            // An insert failure is logged and rethrown as a business exception, so the caller gets
            // an error and not an 8888 response.
            dycProUccAttributeRepository.insertPropDefDo(uccCommodityPropDefDO);
        }catch(Exception e){
            log.error("新增属性失败："+e.getMessage());
            throw new ZTBusinessException("新增属性失败！");
        }

        UccManageAttrbuteSpuPropValueAddRspBO uccManageAttrbuteSpuPropValueAddRspBO=null;
        // A first value is added only when propValue is non-empty; it is tied to the new
        // definition id and is given the LEVEL_TWO public scope whatever propScope the definition
        // got.
        if(!StringUtils.isEmpty(reqBO.getPropValue())){
            UccManageAttrbuteSpuPropValueAddReqBO valueAddReqBO= new UccManageAttrbuteSpuPropValueAddReqBO();
            valueAddReqBO.setCommodityPropDefId(id);
            valueAddReqBO.setPropValue(reqBO.getPropValue());
            valueAddReqBO.setTemporarySource(reqBO.getTemporarySource());
            valueAddReqBO.setPropScope(CommodityScopeTranslationEnum.LEVEL_TWO.publicStatus);
            valueAddReqBO.setUserId(reqBO.getUserId());
            valueAddReqBO.setUserName(reqBO.getUserName());
            valueAddReqBO.setPropScopeId(propscopeid);

            try {
                uccManageAttrbuteSpuPropValueAddRspBO =attrbuteSpuPropValueAddService.propValueAddSpu(valueAddReqBO);
            }catch (Exception e){
                log.error("新增属性值失败：" +e.getMessage());
                throw  new ZTBusinessException("新增属性值失败");
            }
            // The value service reports failure through busiCode; any code other than 0000 becomes
            // an exception with its message, and on success its new value-list id is returned to
            // the caller.
            if(!"0000".equals(uccManageAttrbuteSpuPropValueAddRspBO.getBusiCode())){
                throw  new ZTBusinessException(uccManageAttrbuteSpuPropValueAddRspBO.getBusiMsg());
            }
            rspBO.setPropValueListId(uccManageAttrbuteSpuPropValueAddRspBO.getPropValueListId());
        }

        //关联关系的新增
        if(!ObjectUtils.isEmpty(reqBO.getCommodityPropGrpId())){
            UccRelPropGrpPropDO uccRelPropGrpPropDO = new UccRelPropGrpPropDO();
            uccRelPropGrpPropDO.setRelId(sequenceUtil.nextId());
            uccRelPropGrpPropDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
            uccRelPropGrpPropDO.setCommodityPropDefId(id);
            try {
                dycProUccAttributeRepository.insertPropGrpPropPo(uccRelPropGrpPropDO);
            } catch (Exception e) {
                throw  new ZTBusinessException("属性关联关系失败");
            }

        }

        // On success only busiMsg, the new definition id and any value-list id are set; busiCode
        // is not set here.
        rspBO.setBusiMsg("新增属性成功");
        rspBO.setPropId(id);
        return rspBO;
    }

  /*入参规则判断*/
    private String jude(UccManageAttrbuteSpuPropDefAddReqBO reqBO){
        // Checks run in order and the first failing one wins; a request with both propCode and
        // propName empty gets only the propCode message.
        if(reqBO==null){return "入参不能为空";}
        if (StringUtils.isEmpty(reqBO.getPropCode())) {return "属性编码不能为空";}
        if (StringUtils.isEmpty(reqBO.getPropName())) {return "属性名称不能为空";}
        if (StringUtils.isEmpty(reqBO.getShowName())) {return "显示名称不能为空";}
        if (reqBO.getPropTag()==null) {return  "属性类别不能为空";}
        if (reqBO.getPropType() == null) {return  "属性类型不能为空";}
        if (reqBO.getRequiredFlag() == null) {return  "是否必填不能为空";}
        if (reqBO.getMultiFlag() == null) {return  "是否多选不能为空";}
        if (reqBO.getPropScope()==null) {return  "属性作用域不能为空";}
        if (reqBO.getInputType() == null) {return  "输入方式不能为空";}
        // Input types 0 and 2 allow only multiFlag 0; for example inputType 2 with multiFlag 1 is
        // rejected here.
        if((reqBO.getInputType()==0||reqBO.getInputType()==2)&&reqBO.getMultiFlag()!=0){
             return "输入方式为手工输入或多行文本输入时，是否多选选项必须为'否'";
        }
        // propTag 2 requires inputType 1; the block further down repeats this check, so this
        // earlier one decides which message is returned.
        if(reqBO.getPropTag()==2&&reqBO.getInputType()!=1){
            return "销售属性的输入方式只能为\"选择输入\"";
        }
        // For propTag other than 2, a missing propertyLink is set to 1 on the request itself
        // before it is copied into the record; with propTag 2 it must be supplied.
        if(!(reqBO.getPropTag() == 2) && reqBO.getPropertyLink() == null){
            reqBO.setPropertyLink(1);
        }else{
            if(reqBO.getPropertyLink() == null){
                return "是否显示不能为空";
            }
        }
        // Scope 1 requires a temporarySource, which is also forwarded to the value-add call.
        if((reqBO.getPropScope() == 1) && StringUtils.isEmpty(reqBO.getTemporarySource())){
            return "临时属性时，属性临时来源不能为空";
        }
        //属性为销售属性时
        if(reqBO.getPropTag()==2){
            if(reqBO.getInputType()!=1){
                return "销售属性的输入方式只能为选择输入";
            }
            // With propTag 2 the attribute must also have requiredFlag 1 and multiFlag 1;
            // inputType 1 alone is not enough.
            if(reqBO.getRequiredFlag()!=1){
                return "销售属性必须为必填";
            }
            if(reqBO.getMultiFlag()!=1){
                return "销售属性必须为多选";
            }
        }


        //数据层数据必要性判断
        UccCommodityPropDefDO commodityPropDefDO = new UccCommodityPropDefDO();

        commodityPropDefDO.setPropCode(reqBO.getPropCode());
        // Only propCode is set on this probe, so any existing definition with the same code
        // rejects the request.
        UccCommodityPropDefDO uccCommodityPropDefDO = dycProUccAttributeRepository.queryBycommodityPropDefId(commodityPropDefDO);
        if (uccCommodityPropDefDO != null) {
            return  "属性编码不能重复";
        }
        UccCommodityPropDefDO propNameJudeSource=new UccCommodityPropDefDO();
        propNameJudeSource.setPropGroupId(reqBO.getCommodityPropGrpId());
        propNameJudeSource.setPropName(reqBO.getPropName());
        propNameJudeSource.setPropTag(reqBO.getPropTag());
        // Name uniqueness is checked together with propTag and the requested group id, which may
        // be null.
        UccCommodityPropDefDO propNameJudeResult = dycProUccAttributeRepository.queryByPropNameAndPropTag(propNameJudeSource);
        if (propNameJudeResult != null) {
            return "该属性类型下属性名称已存在";
        }

        // null tells the caller that every rule passed.
        return null;
    }
    /**
     * Fills each empty create* field from its matching user, org or company field and sets
     * createTime to now when it is missing, changing the request in place; it runs before jude and
     * before the JSON copy, so these values reach the stored record.
     */
    public void parameter(UccManageAttrbuteSpuPropDefAddReqBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getCreateUserId())) {
            reqBO.setCreateUserId(reqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateUserName())) {
            reqBO.setCreateUserName(reqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateOrgId())) {
            reqBO.setCreateOrgId(reqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateOrgName())) {
            reqBO.setCreateOrgName(reqBO.getOrgName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateCompanyId())) {
            reqBO.setCreateCompanyId(reqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateCompanyName())) {
            reqBO.setCreateCompanyName(reqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateTime())) {
            reqBO.setCreateTime(new Date());
        }
    }

}
