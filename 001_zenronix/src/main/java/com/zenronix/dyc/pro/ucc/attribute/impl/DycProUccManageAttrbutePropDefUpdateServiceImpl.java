/*
 * Handles a POST that edits one attribute definition. It reports the outcome through a business
 * code and message, and throws only when the database update itself throws. The request first gets
 * its update audit fields filled from the caller's user, org and company fields. It then passes
 * id, existence and enum checks, followed by rules tied to the stored attribute's propTag. A
 * change to showOrder alone skips the check for use in SPU or SKU specs, while any other change to
 * an attribute already used there is refused. Only after all this are the request's properties
 * copied into a DO and written by id.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefUpdateService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefUpdateReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefUpdateRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityFilterFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityInputTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProGrpEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityRequiredFlagEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性定义修改接口
 */
@RestController
@RequestMapping(
        value = {"UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefUpdateService"}
)
public class DycProUccManageAttrbutePropDefUpdateServiceImpl implements DycProUccManageAttrbutePropDefUpdateService {
    // Logs a failed update before the exception is rethrown.
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttrbutePropDefUpdateServiceImpl.class);

    // Reads the stored definition, checks its use in specs and runs the update.
    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    // Each rejection sets busiCode 8888 with a message and returns early. 0000 is set only when at
    // least one row was updated.
    @Override
    @PostMapping(value = "propDefUpdateSpu")
    public UccManageAttrbuteSpuPropDefUpdateRspBO propDefUpdateSpu(@RequestBody UccManageAttrbuteSpuPropDefUpdateReqBO reqBO) {
        // This runs before any check and changes reqBO itself, so the audit fields are filled even
        // on requests that end up rejected.
        parameter(reqBO);
        UccManageAttrbuteSpuPropDefUpdateRspBO rspBO = new UccManageAttrbuteSpuPropDefUpdateRspBO();
        if (reqBO == null || reqBO.getCommodityPropDefId() == null) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("请输入修改的属性");
            return rspBO;
        }
        // verify returns the empty string when every check passes, so any other value is the
        // message to send back.
        String errMsg = verify(reqBO);
        if (!"".equals(errMsg)) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg(errMsg);
            return rspBO;
        }
        //属性
        UccCommodityPropDefDO propDefDo = new UccCommodityPropDefDO();
        propDefDo.setCommodityPropDefId(reqBO.getCommodityPropDefId());
        // Loads the stored record again. verify has already checked that it exists, but the rules
        // below need the stored propTag.
        UccCommodityPropDefDO uccCommdPropDefPo = dycProUccAttributeRepository.getModelBy(propDefDo);
        if (ObjectUtils.isEmpty(uccCommdPropDefPo)) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性定义不存在");
            return rspBO;
        }
        if (reqBO.getPropTag() != null && reqBO.getPropTag() != uccCommdPropDefPo.getPropTag()) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("不允许修改属性类型");
            return rspBO;
        }
        // Sales-attribute rules: a request may leave inputType, requiredFlag or multiFlag null to
        // keep the stored value, but any value it sends must be the one allowed value. For
        // example, requiredFlag set to anything but IS is refused.
        if (CommodityProGrpEnum.PROGRP_LEVEL_TWO.commodityProGrpStatus.equals(uccCommdPropDefPo.getPropTag())) {
            //如果是销售属性
            if (reqBO.getInputType() != null && !CommodityInputTypeEnum.INPUT_TYPE_ENUM_ONE.commodityProTagStatus.equals(reqBO.getInputType())) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("销售属性的输入方式只能为选择输入");
                return rspBO;
            }
            if (reqBO.getRequiredFlag() != null && !CommodityRequiredFlagEnum.IS.publicStatus.equals(reqBO.getRequiredFlag())) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("销售属性必须为必填");
                return rspBO;
            }
            if (reqBO.getMultiFlag() != null && !CommodityRequiredFlagEnum.IS.publicStatus.equals(reqBO.getMultiFlag())) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("销售属性必须为多选");
                return rspBO;
            }
        }
        boolean judge = false;
        // judge is true only when showOrder is given and every listed editable field is null. The
        // audit fields are not in the list, so the values parameter filled in do not block a
        // reorder-only request.
        if (reqBO.getShowOrder() != null && reqBO.getPropCode() == null && reqBO.getPropName() == null && reqBO.getShowName() == null && reqBO.getPropTag() == null && reqBO.getMeasureId() == null && reqBO.getPropType() == null && reqBO.getInputType() == null && reqBO.getFilterFlag() == null && reqBO.getRequiredFlag() == null && reqBO.getMultiFlag() == null && reqBO.getPropertyLink() == null && reqBO.getRemark() == null) {
            judge = true;
        }
        //除了排序不能修改其他值
        if (!judge) {
            List<Long> defId = new ArrayList<>();
            defId.add(reqBO.getCommodityPropDefId());
            //修改不能修改被使用的属性
            //SPU规格中已使用
            if (CommodityProGrpEnum.PROGRP_LEVEL_ONE.commodityProGrpStatus.equals(uccCommdPropDefPo.getPropTag())) {
                List<UccRelPropGrpPropDO> spuSpecList = dycProUccAttributeRepository.checkSpuSpec(null, defId);
                if (!CollectionUtils.isEmpty(spuSpecList)) {
                    rspBO.setBusiCode("8888");
                    rspBO.setBusiMsg("属性已被使用，无法修改");
                    return rspBO;
                }
            }
            //销售属性：SKU规格中已使用
            if (CommodityProGrpEnum.PROGRP_LEVEL_TWO.commodityProGrpStatus.equals(uccCommdPropDefPo.getPropTag())) {
                List<UccRelPropGrpPropDO> skuSpecList = dycProUccAttributeRepository.checkSKuSpec(null, defId);
                if (!CollectionUtils.isEmpty(skuSpecList)) {
                    rspBO.setBusiCode("8888");
                    rspBO.setBusiMsg("属性已被使用，无法修改");
                    return rspBO;
                }
            }
        }
        UccCommodityPropDefDO uccdo = new UccCommodityPropDefDO();
        // Spring BeanUtils copies every readable property whose name and type match a writable one
        // on the DO, null values included. The DO therefore carries the id, the edited fields and
        // the audit fields.
        BeanUtils.copyProperties(reqBO, uccdo);
        int count = 0;
        try {
            count = dycProUccAttributeRepository.updateById(uccdo);
        } catch (Exception e) {
            log.error("属性修改失败：" + e.getMessage());
            throw new ZTBusinessException("属性修改失败");
        }
        if (count < 1) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性修改失败");
        } else {
            rspBO.setBusiCode("0000");
            rspBO.setBusiMsg("属性修改成功");
        }
        return rspBO;
    }

    // Returns the first failure among the id, existence and enum checks. A zero id is refused the
    // same way as a null one.
    private String verify(UccManageAttrbuteSpuPropDefUpdateReqBO reqBO) {
        String errMsg = "";
        if (reqBO.getCommodityPropDefId() == null || reqBO.getCommodityPropDefId() == 0) {
            return errMsg = "属性ID 不能为空";
        }
        // Existence is checked with its own repository read, separate from the one in the main
        // method.
        if (!isExit(reqBO)) {
            return errMsg = "属性ID: " + reqBO.getCommodityPropDefId() + "不存在";
        }
        errMsg = enumVerify(reqBO);
        return errMsg;
    }

    /**
     * 属性是否存在
     */
    private boolean isExit(UccManageAttrbuteSpuPropDefUpdateReqBO reqBO) {
        UccCommodityPropDefDO po = new UccCommodityPropDefDO();
        po.setCommodityPropDefId(reqBO.getCommodityPropDefId());
        po = dycProUccAttributeRepository.getModelBy(po);
        return po == null ? false : true;
    }

    /**
     * 检验修改字段中的数据字典
     */
    private String enumVerify(UccManageAttrbuteSpuPropDefUpdateReqBO reqBO) {
        // Every check below overwrites errMsg, so when several fields are invalid only the last
        // failing one is reported. For example, a bad propTag together with a bad multiFlag
        // returns the multiFlag message.
        String errMsg = "";
        if (reqBO.getPropTag() != null && ObjectUtils.isEmpty(CommodityProTagEnum.getCommodityProTag(reqBO.getPropTag()))) {
            errMsg = "请输入正确的 propTag值";
        }

        if (reqBO.getPropType() != null && ObjectUtils.isEmpty(CommodityProTypeEnum.getCommodityProTag(reqBO.getPropType()))) {
            errMsg = "请输入正确的 propType";
        }

        if (reqBO.getInputType() != null && ObjectUtils.isEmpty(CommodityInputTypeEnum.getCommodityProTag(reqBO.getInputType()))) {
            errMsg = "请输入正确的 inputType";
        }

        if (reqBO.getFilterFlag() != null && ObjectUtils.isEmpty(CommodityFilterFlagEnum.getCommodityProTag(reqBO.getFilterFlag()))) {
            errMsg = "请输入正确的 filterFlag值";
        }

        if (reqBO.getRequiredFlag() != null && ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(reqBO.getRequiredFlag()))) {
            errMsg = "请输入正确的 requiredFlag 值";
        }

        if (reqBO.getMultiFlag() != null && ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(reqBO.getMultiFlag()))) {
            errMsg = "请输入正确的 multiFlag 值";
        }

        if (reqBO.getPropertyLink() != null && ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(reqBO.getPropertyLink()))) {
            errMsg = "请输入正确的 propertyLink 值";
        }
        return errMsg;
    }

    // For each audit field that ObjectUtils.isEmpty treats as empty (null, or an empty string or
    // collection), this copies the matching caller field. updateTime falls back to the current
    // time. Values the caller already supplied are kept.
    public void parameter(UccManageAttrbuteSpuPropDefUpdateReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserId())) {
            reqBO.setUpdateUserId(reqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserName())) {
            reqBO.setUpdateUserName(reqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgId())) {
            reqBO.setUpdateOrgId(reqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgName())) {
            reqBO.setUpdateOrgName(reqBO.getOrgName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyId())) {
            reqBO.setUpdateCompanyId(reqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyName())) {
            reqBO.setUpdateCompanyName(reqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateTime())) {
            reqBO.setUpdateTime(new Date());
        }
    }
}
