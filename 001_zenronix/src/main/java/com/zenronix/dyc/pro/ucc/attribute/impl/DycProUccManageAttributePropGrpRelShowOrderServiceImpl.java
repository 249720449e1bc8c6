/*
 * Serves a transactional POST that swaps the display order of two property definitions linked to
 * one property group. A missing or zero group id, an empty id list, or fewer than two matching
 * relation rows returns business code "8888" with a message and writes nothing. Otherwise the
 * first two relation rows returned by the repository are used. Each one's definition is loaded,
 * and each definition is written with the other's showOrder. Success returns "0000".
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelShowOrderService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelShowOrderReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelShowOrderRspBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 属性库管理的排序接口
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelShowOrderService")
public class DycProUccManageAttributePropGrpRelShowOrderServiceImpl implements DycProUccManageAttributePropGrpRelShowOrderService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttributePropGrpRelShowOrderServiceImpl.class);


    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("propGrpRelShowOrder")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public UccManageAttributePropGrpRelShowOrderRspBO propGrpRelShowOrder(@RequestBody UccManageAttributePropGrpRelShowOrderReqBO reqBO) {
        UccManageAttributePropGrpRelShowOrderRspBO rspBO = new UccManageAttributePropGrpRelShowOrderRspBO();

        // A group id of 0 is rejected the same way as a missing one.
        if (reqBO.getCommodityPropGrpId() == null || reqBO.getCommodityPropGrpId() == 0L) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性组ID不能为空");
            return rspBO;
        }

        if (reqBO.getCommodityPropDefIds() == null || reqBO.getCommodityPropDefIds().size() == 0) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性ID不能为空");
            return rspBO;
        }

        // Relation rows are matched by group id together with the requested definition ids. The
        // order of the returned list decides which two rows are swapped.
        List<UccRelPropGrpPropDO> uccRelPropGrpPropDOS = dycProUccAttributeRepository.queryByDefListandGrpId(reqBO.getCommodityPropGrpId(), reqBO.getCommodityPropDefIds());

        // 交换顺序需要两条关联信息
        if (CollectionUtils.isEmpty(uccRelPropGrpPropDOS) || uccRelPropGrpPropDOS.size() < 2) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("未查询到对应的属性关联信息");
            return rspBO;
        }
        // Writes the matched relation rows as JSON to standard output.
        System.out.println(JSON.toJSONString(uccRelPropGrpPropDOS));
        UccCommodityPropDefDO defDO1 = new UccCommodityPropDefDO();
        defDO1.setCommodityPropDefId(uccRelPropGrpPropDOS.get(0).getCommodityPropDefId());
        // The lookup DO carries only the definition id. Its showOrder is read below, so the
        // current values are captured before either update runs.
        UccCommodityPropDefDO propDefModelBy1 = dycProUccAttributeRepository.getPropDefModelBy(defDO1);

        UccCommodityPropDefDO defDO2 = new UccCommodityPropDefDO();
        defDO2.setCommodityPropDefId(uccRelPropGrpPropDOS.get(1).getCommodityPropDefId());
        UccCommodityPropDefDO propDefModelBy2 = dycProUccAttributeRepository.getPropDefModelBy(defDO2);

        // ====================================================
        // 使用对应属性显示顺序更新对应属性的显示顺序
        // ====================================================
        UccCommodityPropDefDO do1 = new UccCommodityPropDefDO();
        // Fresh objects are used here, holding just the definition id and the new showOrder for
        // each update.
        UccCommodityPropDefDO do2 = new UccCommodityPropDefDO();
        do1.setCommodityPropDefId(uccRelPropGrpPropDOS.get(0).getCommodityPropDefId());
        // The two values cross over. For example, if the first definition has showOrder 3 and the
        // second has 7, the first is updated to 7 and the second to 3.
        do1.setShowOrder(propDefModelBy2.getShowOrder());

        do2.setCommodityPropDefId(uccRelPropGrpPropDOS.get(1).getCommodityPropDefId());
        do2.setShowOrder(propDefModelBy1.getShowOrder());

        // The two updates run in one transaction, and either failure is logged and rethrown as a
        // RuntimeException, which undoes both.
        try {
            dycProUccAttributeRepository.updateById(do1);
            dycProUccAttributeRepository.updateById(do2);
        } catch (Exception e) {
            log.error("排序更新失败", e);
            throw new RuntimeException("排序更新失败");
        }


        // Reached only after both updates succeed.
        rspBO.setBusiCode("0000");
        rspBO.setBusiMsg("修改成功");
        return rspBO;
    }
}
