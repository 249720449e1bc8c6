/*
 * Unbinds property definitions from property groups through a POST endpoint. The remove list is
 * first checked group by group: each group must exist, and a level-two group rejects the request
 * if checkSKuSpec finds any of its listed definitions, while a level-one group does so if
 * checkSpuSpec finds any. Only after every group passes are relation IDs resolved from each
 * group/definition pair, read back by ID, and deleted in one repository call. Failures come back
 * as busiCode 8888 with a message, except when no relation matches at all, which throws
 * ZTBusinessException; success is 0000.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelDeleteService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropDefDeleteBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelDeleteRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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

/**
 * 解绑属性组和属性
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelDeleteService")
public class DycProUccManageAttributePropGrpRelDeleteServiceImpl implements DycProUccManageAttributePropGrpRelDeleteService {
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttributePropGrpRelDeleteServiceImpl.class);
    @Autowired
    DycProUccAttributeRepository dycProUccAttributeRepository;

    /**
     * The outcome is carried in busiCode and busiMsg. All validation runs before deleteByRelId, so
     * a rejected request deletes nothing.
     */
    @Override
    @PostMapping("propDefDelete")
    public UccManageAttributePropGrpRelDeleteRspBO propDefDelete(@RequestBody UccManageAttributePropGrpRelDeleteReqBO reqBO) {
        UccManageAttributePropGrpRelDeleteRspBO rspBO = new UccManageAttributePropGrpRelDeleteRspBO();
        // A null or empty remove list is answered at once without touching the repository.
        if (CollectionUtils.isEmpty(reqBO.getRemoveList())) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("传入需要移除的属性");
            return rspBO;
        }
        // Grouping by group ID lets each group be looked up and checked once; an item with a null
        // group ID makes groupingBy throw NullPointerException. E.g. items (g1,d1), (g1,d2),
        // (g2,d3) give g1→[d1,d2] and g2→[d3].
        Map<Long, List<UccManageAttributePropDefDeleteBO>> byGrop = reqBO.getRemoveList().stream().collect(Collectors.groupingBy(UccManageAttributePropDefDeleteBO::getCommodityPropGrpId));
        Iterator<Map.Entry<Long, List<UccManageAttributePropDefDeleteBO>>> iterator = byGrop.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, List<UccManageAttributePropDefDeleteBO>> entry = iterator.next();
            UccCommodityPropGrpDO uccCommodityPropGrpDO = new UccCommodityPropGrpDO();
            uccCommodityPropGrpDO.setCommodityPropGrpId(entry.getKey());
            // The first group that cannot be found ends the request, even if earlier groups
            // already passed.
            UccCommodityPropGrpDO propGrpModelBy = dycProUccAttributeRepository.getPropGrpModelBy(uccCommodityPropGrpDO);
            if (ObjectUtils.isEmpty(propGrpModelBy)) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("传入正确的属性组ID");
                return rspBO;
            }
            List<Long> defIds = entry.getValue().stream().map(UccManageAttributePropDefDeleteBO::getCommodityPropDefId).collect(Collectors.toList());
            // Level-two groups are checked with checkSKuSpec and level-one groups with
            // checkSpuSpec; a group of any other type skips both checks.
            if (CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO.equals(propGrpModelBy.getCommodityPropGrpType())) {
                List<UccRelPropGrpPropDO> uccManageAttributePropDefDeleteDOS = dycProUccAttributeRepository.checkSKuSpec(propGrpModelBy.getCommodityPropGrpId(),defIds);
                if (!CollectionUtils.isEmpty(uccManageAttributePropDefDeleteDOS)) {
                    rspBO.setBusiCode("8888");
                    rspBO.setBusiMsg("当前属性已被实例化到单品，无法删除");
                    return rspBO;
                }
            }
            if (CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_ONE.equals(propGrpModelBy.getCommodityPropGrpType())) {
                List<UccRelPropGrpPropDO> uccManageAttributePropDefDeleteDOS = dycProUccAttributeRepository.checkSpuSpec(propGrpModelBy.getCommodityPropGrpId(),defIds);
                if (!CollectionUtils.isEmpty(uccManageAttributePropDefDeleteDOS)) {
                    rspBO.setBusiCode("8888");
                    rspBO.setBusiMsg("当前属性已实例化到商品，无法删除");
                    return rspBO;
                }
            }
        }

        // Pairs with no stored relation are skipped here rather than rejected, so a partly
        // matching list still deletes the pairs that exist.
        List<Long> rels = new ArrayList<>();
        for (UccManageAttributePropDefDeleteBO uccManageAttributePropDefDeleteBO : reqBO.getRemoveList()) {
            UccRelPropGrpPropDO propGrpPropDO = new UccRelPropGrpPropDO();
            propGrpPropDO.setCommodityPropDefId(uccManageAttributePropDefDeleteBO.getCommodityPropDefId());
            propGrpPropDO.setCommodityPropGrpId(uccManageAttributePropDefDeleteBO.getCommodityPropGrpId());
            UccRelPropGrpPropDO propGrpPropModelBy = dycProUccAttributeRepository.getPropGrpPropModelBy(propGrpPropDO);
            if (!ObjectUtils.isEmpty(propGrpPropModelBy)) {
                rels.add(propGrpPropModelBy.getRelId());
            }
        }

        // Only when not a single pair matched does the request fail, and it fails by exception
        // instead of a busiCode response.
        if (CollectionUtils.isEmpty(rels)){
            throw new ZTBusinessException("传入的参数未找到对应关系");
        }

        Long grpId = null;
        UccRelPropGrpPropDO uccRelPropGrpPropDO = null;
        // Each collected ID is read back by relation ID; if one is gone, the request stops with
        // 8888 before anything is deleted.
        for (Long each : rels) {
            uccRelPropGrpPropDO = new UccRelPropGrpPropDO();
            uccRelPropGrpPropDO.setRelId(each);
            UccRelPropGrpPropDO propGrpPropModelBy = dycProUccAttributeRepository.getPropGrpPropModelBy(uccRelPropGrpPropDO);
            if (ObjectUtils.isEmpty(propGrpPropModelBy)) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("关系ID： " + each + "不存在");
                return rspBO;
            }
            grpId = propGrpPropModelBy.getCommodityPropGrpId();
        }

        // All collected relations go to a single deleteByRelId call; any exception it raises is
        // logged and turned into an 8888 response carrying the exception message.
        try {
            dycProUccAttributeRepository.deleteByRelId(rels);
        } catch (Exception e) {
            log.error("属性组移除属性失败：" + e.getMessage());
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性组移除属性失败" + e.getMessage());
            return rspBO;
        }

        rspBO.setBusiCode("0000");
        rspBO.setBusiMsg("删除成功");
        return rspBO;
    }
}
