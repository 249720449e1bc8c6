/*
 * Adds one value to a commodity property and returns the new value's id. The request is first
 * completed by parameter, which fills blank create fields from the caller's user, org and company
 * fields. It is then checked by jude, which also rejects a value already stored for the same
 * property and scope. The property definition must be found before the insert. The new row is
 * built from the request by a JSON round trip, stamped with a sequence id and creator data, and
 * inserted. Validation failures return busi code 8888 with a message, success returns 0000, and an
 * insert failure throws a business exception.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueAddService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueAddRspBO;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueAddService")
public class DycProUccManageAttrbutePropValueAddServiceImpl implements DycProUccManageAttrbutePropValueAddService {
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttrbutePropValueAddServiceImpl.class);
    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeSpuRepository;

    /**
     * One Sequence instance is held per bean, and every added value draws its id from it.
     */
    private Sequence sequenceUtil = Sequence.getInstance();


    @PostMapping("propValueAddSpu")
    @Override
    public UccManageAttrbuteSpuPropValueAddRspBO propValueAddSpu(@RequestBody UccManageAttrbuteSpuPropValueAddReqBO bo){
        parameter(bo);
        UccManageAttrbuteSpuPropValueAddRspBO rspBO = new UccManageAttrbuteSpuPropValueAddRspBO();
        // A non-empty message from jude ends the request here without any insert, and the message
        // is returned as the busi message.
        String code = jude(bo);
        if (StringUtils.isNotEmpty(code)){
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg(code);
            return rspBO;
        }
        // The property must exist, whether or not a list code was supplied.
        UccCommodityPropDefDO propDefQuery = new UccCommodityPropDefDO();
        propDefQuery.setCommodityPropDefId(bo.getCommodityPropDefId());
        UccCommodityPropDefDO propDefDO = dycProUccAttributeSpuRepository.queryBycommodityPropDefId(propDefQuery);
        if (ObjectUtils.isEmpty(propDefDO)){
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性不存在");
            return rspBO;
        }
        // Serialising the request to JSON and parsing it into the DO copies every field whose name
        // matches, including the create fields that parameter filled in.
        UccPropValueListDO uccPropValueListDO = JSON.parseObject(JSON.toJSONString(bo), UccPropValueListDO.class);
        // The same id becomes the row id, may become the list code, and is returned in the
        // response.
        Long id = sequenceUtil.nextId();
        UccCommodityPropDefDO uccCommodityPropDefDO = new UccCommodityPropDefDO();
        uccCommodityPropDefDO.setCommodityPropDefId(bo.getCommodityPropDefId());
        UccCommodityPropDefDO modelBy = dycProUccAttributeSpuRepository.getModelBy(uccCommodityPropDefDO);
        // The scope id stored on the row comes from the property definition, not from the request.
        uccPropValueListDO.setPropScopeId(modelBy.getPropScopeId());
        // When the request has no scope id, the list code is the new id as text, e.g. id 1234
        // gives code "1234". Otherwise whatever code the JSON copy produced is kept.
        if (ObjectUtils.isEmpty(bo.getPropScopeId())){
            uccPropValueListDO.setPropValueListCode(id.toString());
        }
        uccPropValueListDO.setPropValueListId(id);
        // Because parameter already filled createUserId from userId, the org id is used only when
        // both were blank.
        if (!ObjectUtils.isEmpty(bo.getCreateUserId())){
            uccPropValueListDO.setCreateUserId(bo.getCreateUserId());
        } else {
            uccPropValueListDO.setCreateUserId(bo.getOrgId());
        }
        // The creator name comes from the request's name field, falling back to the org name, and
        // it replaces whatever createUserName the JSON copy carried.
        if (!ObjectUtils.isEmpty(bo.getName())){
            uccPropValueListDO.setCreateUserName(bo.getName());
        }else {
            uccPropValueListDO.setCreateUserName(bo.getOrgName());
        }
        // The create time is always set to now here, so a createTime set by parameter or by the
        // caller does not reach the row.
        uccPropValueListDO.setCreateTime(new Date());
        try {
            dycProUccAttributeSpuRepository.insertPropValue(uccPropValueListDO);
        }catch (Exception e){
            log.error("商品属性值新增失败"+e.getMessage());
            throw new ZTBusinessException("新增属性值失败");
        }
        rspBO.setPropValueListId(id);
        rspBO.setBusiCode("0000");
        rspBO.setBusiMsg("商品属性值新增成功");
        return rspBO;
    }

    /**
     * Validates the request; returns an error message, or null when the value may be added.
     */
    private String jude(UccManageAttrbuteSpuPropValueAddReqBO bo){
        if (null == bo){
            return "入参不能为空";
        }
        if (Objects.isNull(bo.getCommodityPropDefId())){
            return "属性ID不能为空";
        }
        if (StringUtils.isEmpty(bo.getPropValue())){
            return "属性值不能为空";
        }
        // The duplicate lookup passes the property id, the scope and the value, and any row
        // returned counts as an existing value that blocks the add.
        UccPropValueListDO uccPropValueListDO = new UccPropValueListDO();
        uccPropValueListDO.setCommodityPropDefId(bo.getCommodityPropDefId());
        uccPropValueListDO.setPropScope(bo.getPropScope());
        uccPropValueListDO.setPropValue(bo.getPropValue());
        List<UccPropValueListDO> uccPropValueListDos = dycProUccAttributeSpuRepository.getList(uccPropValueListDO);
        if (!CollectionUtils.isEmpty(uccPropValueListDos)){
            return "属性值已存在";
        }
        return null;
    }

    /**
     * Fills each blank create field from its plain counterpart, e.g. createUserId from userId,
     * changing the request in place. Fields that already hold a value are kept, and a blank
     * createTime becomes the current time.
     */
    public void parameter(UccManageAttrbuteSpuPropValueAddReqBO propValueAddReqBO) {
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateUserId())){
            propValueAddReqBO.setCreateUserId(propValueAddReqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateUserName())){
            propValueAddReqBO.setCreateUserName(propValueAddReqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateOrgId())){
            propValueAddReqBO.setCreateOrgId(propValueAddReqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateOrgName())){
            propValueAddReqBO.setCreateOrgName(propValueAddReqBO.getOrgName());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateCompanyId())){
            propValueAddReqBO.setCreateCompanyId(propValueAddReqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateCompanyName())){
            propValueAddReqBO.setCreateCompanyName(propValueAddReqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(propValueAddReqBO.getCreateTime())){
            propValueAddReqBO.setCreateTime(new Date());
        }
    }

}
