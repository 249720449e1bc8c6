/*
 * Exposes a POST endpoint that edits an existing commodity property group after a chain of checks,
 * each failure raised as ZTBusinessException. propGroupUpdate first calls parameter to fill blank
 * update audit fields from the caller's identity fields. It then loads the group by ID, rejects an
 * unknown group type, and refuses the edit if any SKU or SPU spec row references the group. A
 * switch to type PROGRP_LEVEL_TWO is also refused when the commodity type already has such a
 * group. Only then is the request copied into an entity and written through the repository.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupUpdateService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupUpdateReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupUpdateRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;
import com.zenronix.dyc.pro.ucc.constant.CommodityProGrpEnum;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupUpdateService")
public class DycProUccManageAttributePropGroupUpdateServiceImpl implements DycProUccManageAttributePropGroupUpdateService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttributePropGroupUpdateServiceImpl.class);

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("propGroupUpdate")
    @Override
    public UccManageAttributePropGroupUpdateRspBO propGroupUpdate(@RequestBody UccManageAttributePropGroupUpdateReqBO reqBO) {
        // Must run before the JSON copy at the end so the defaulted update fields travel into the
        // entity; it changes reqBO in place.
        parameter(reqBO);
        UccManageAttributePropGroupUpdateRspBO rspBO = new UccManageAttributePropGroupUpdateRspBO();
        if (ObjectUtils.isEmpty(reqBO.getCommodityPropGrpId())) {
            throw new ZTBusinessException("属性组ID 不能为空");
        }
        // 根据属性组 ID 查询
        UccCommodityPropGrpDO uccCommodityPropGrpDO = new UccCommodityPropGrpDO();
        uccCommodityPropGrpDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
        // The lookup uses a probe object with only the group ID set; an empty result means no such
        // group exists.
        UccCommodityPropGrpDO propGrp = dycProUccAttributeRepository.getPropGrpModelBy(uccCommodityPropGrpDO);
        if (ObjectUtils.isEmpty(propGrp)) {
            throw new ZTBusinessException("请传入正确的属性组ID");
        }
        // An empty result from getCommodityProGrp is taken to mean the requested type code is not
        // one the enum knows.
        if (ObjectUtils.isEmpty(CommodityProGrpEnum.getCommodityProGrp(reqBO.getCommodityPropGrpType()))) {
            throw new ZTBusinessException("请传入正确的属性组类型");
        }

        // 属性组验证 - 检查属性组是否被单品实例化
        UccSkuSpecDO uccSkuSpecDO = new UccSkuSpecDO();
        uccSkuSpecDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
        // A single matching SKU spec row is enough to block the edit, and the SPU check below
        // works the same way, so a group stays editable only while no spec row refers to it.
        List<UccSkuSpecDO> skuList = dycProUccAttributeRepository.getSkuSpecList(uccSkuSpecDO);
        if (!CollectionUtils.isEmpty(skuList)) {
            throw new ZTBusinessException("属性组已被单品实例化，不能修改");
        }
        // 属性组验证 - 检查属性组是否被商品实例化
        UccSpuSpecDO uccSpuSpecDO = new UccSpuSpecDO();
        uccSpuSpecDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
        List<UccSpuSpecDO> spuList = dycProUccAttributeRepository.getSpuSpecList(uccSpuSpecDO);
        if (!CollectionUtils.isEmpty(spuList)) {
            throw new ZTBusinessException("属性组已被商品实例化，不能修改");
        }
        // 属性组验证 - 同一商品类型下只能关联一个销售属性组
        if (!propGrp.getCommodityPropGrpType().equals(CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO) && reqBO.getCommodityPropGrpType().equals(CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO)) {
            // Runs only when the group is moving into PROGRP_LEVEL_TWO, not when it already has
            // that type. Groups of the same commodity type are loaded, those whose grpSource
            // equals PROGRP_LEVEL_ONE are ignored, and any remaining LEVEL_TWO group rejects the
            // change. The edited group is in that list too, but its stored type is not LEVEL_TWO
            // on this path, so it never triggers the rejection on its own.
            UccCommodityPropGrpDO propGrpDO = new UccCommodityPropGrpDO();
            propGrpDO.setCommodityTypeId(propGrp.getCommodityTypeId());
            List<UccCommodityPropGrpDO> uccCommodityPropGrpDOS = dycProUccAttributeRepository.getPropGrpList(propGrpDO);
            if (!CollectionUtils.isEmpty(uccCommodityPropGrpDOS)) {
                List<Integer> commodityPropGrpTypes = uccCommodityPropGrpDOS.stream()
                        .filter(uccCommodityPropGrpPo -> !CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_ONE.equals(uccCommodityPropGrpPo.getGrpSource()))
                        .map(UccCommodityPropGrpDO::getCommodityPropGrpType).collect(Collectors.toList());
                if (commodityPropGrpTypes.contains(CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO)) {
                    throw new ZTBusinessException("该商品类型已经关联销售属性");
                }
            }
        }
        // 创建更新实体并封装属性
        UccCommodityPropGrpDO uccCommodityPropGrpDO1 = JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityPropGrpDO.class);
        // The JSON round trip copies every same-named field from the request. The update user name
        // is then taken from getName, replacing the value copied from the request, which parameter
        // may have defaulted.
        uccCommodityPropGrpDO1.setUpdateUserName(reqBO.getName());
        // Repository failures are logged and rethrown as a business exception carrying the
        // original message; on success the response is returned with nothing set on it.
        try {
            dycProUccAttributeRepository.updatePropGrpById(uccCommodityPropGrpDO1);
        } catch (Exception e) {
            log.error("更新属性组失败" + e.getMessage());
            throw new ZTBusinessException("更新属性组失败" + e.getMessage());
        }
        return rspBO;
    }

    /**
     * Fills each blank update audit field from its general counterpart; for example, an empty
     * updateUserId takes userId. Values the caller already sent are kept, and a missing updateTime
     * defaults to the current time.
     */
    public void parameter(UccManageAttributePropGroupUpdateReqBO reqBO) {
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
