/*
 * Serves a POST endpoint that returns one page of purchase-order service-charge records plus the
 * total service charge over every order matching the same filters. The handler first calls
 * buildQueryWrapper to get the paged, filtered query result. It then calls sumOughtServiceCharge,
 * which applies the same conditions to an unpaged sum. The page records are copied into response
 * rows, and each row's numeric pay status gets a text label. The filter conditions are written
 * twice, once in each helper, and must stay identical, or the reported total will cover a
 * different set of orders than the listed rows.
 */
package com.zenronix.nsbd.charge.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.nsbd.charge.api.NsbdChargeQueryOrderServiceChargePageListService;
import com.zenronix.nsbd.charge.bo.NsbdChargeOrderServiceChargeInfoBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryOrderServiceChargePageListRspBO;
import com.zenronix.nsbd.po.NsbdOrderServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdOrderServiceChargeRepository;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 查询采购订单服务费列表
 **/
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdChargeQueryOrderServiceChargePageListService")
public class NsbdChargeQueryOrderServiceChargePageListServiceImpl implements NsbdChargeQueryOrderServiceChargePageListService {

    private static final Logger log = LoggerFactory.getLogger(NsbdChargeQueryOrderServiceChargePageListServiceImpl.class);

    /**
     * Repository that serves both the paged order query and the service-charge sum.
     */
    @Autowired
    private NsbdOrderServiceChargeRepository nsbdOrderServiceChargeRepository;

    @PostMapping(value = "queryOrderServiceChargePageList")
    @Override
    public NsbdChargeQueryOrderServiceChargePageListRspBO queryOrderServiceChargePageList(@RequestBody NsbdChargeQueryOrderServiceChargePageListReqBO reqBo) {
        NsbdChargeQueryOrderServiceChargePageListRspBO rspBO = new NsbdChargeQueryOrderServiceChargePageListRspBO();
        Page<NsbdOrderServiceChargePO> listPagePO = buildQueryWrapper(reqBo);
        rspBO.setPageNo(reqBo.getPageNo());
        // recordsTotal holds the number of matching orders and total the number of pages, so 41
        // matching orders at pageSize 10 give recordsTotal 41 and total 5.
        rspBO.setRecordsTotal((int) listPagePO.getTotal());
        rspBO.setTotal((int) listPagePO.getPages());

        // 服务费总计
        rspBO.setTotalServiceCharge(sumOughtServiceCharge(reqBo));

        // Serialising the records to JSON and parsing them back copies each field into the
        // response type by property name.
        List<NsbdChargeOrderServiceChargeInfoBO> rows = JSON.parseArray(JSON.toJSONString(listPagePO.getRecords()), NsbdChargeOrderServiceChargeInfoBO.class);
        for (NsbdChargeOrderServiceChargeInfoBO bo : rows) {
            // Codes 0, 1 and 2 map to pending payment, paid and partially paid; a row with any
            // other code keeps payStatusStr unset.
            if (bo.getPayStatus() == 0) {
                bo.setPayStatusStr("待缴费");
            }
            if (bo.getPayStatus() == 1) {
                bo.setPayStatusStr("已缴费");
            }
            if (bo.getPayStatus() == 2) {
                bo.setPayStatusStr("部分缴费");
            }
        }
        rspBO.setRows(rows);

        return rspBO;
    }

    // 服务费总计
    private BigDecimal sumOughtServiceCharge(NsbdChargeQueryOrderServiceChargePageListReqBO reqBo) {
        // Repeats the buildQueryWrapper filters without ordering or paging, so the sum spans all
        // matching orders.
        QueryWrapper<NsbdOrderServiceChargePO> queryWrapper = new QueryWrapper<>();
        if (null != reqBo.getSupplierId()) {
            queryWrapper.lambda().eq(NsbdOrderServiceChargePO::getSupplierId, reqBo.getSupplierId());
        }
        // The creation-time range is inclusive at both ends, and a missing bound leaves that side
        // open.
        if (null != reqBo.getOrderCreateTimeStar()) {
            queryWrapper.lambda().ge(NsbdOrderServiceChargePO::getOrderCreateTime, reqBo.getOrderCreateTimeStar());
        }
        if (null != reqBo.getOrderCreateTimeEnd()) {
            queryWrapper.lambda().le(NsbdOrderServiceChargePO::getOrderCreateTime, reqBo.getOrderCreateTimeEnd());
        }
        // Sale order number, purchasing company and order placer are each skipped when blank;
        // otherwise they are matched as substrings.
        if (StringUtils.isNotBlank(reqBo.getSaleOrderNo())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getSaleOrderNo, reqBo.getSaleOrderNo());
        }
        if (StringUtils.isNotBlank(reqBo.getPurchaseCompanyName())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getPurchaseCompanyName, reqBo.getPurchaseCompanyName());
        }
        if (StringUtils.isNotBlank(reqBo.getOrderPlacerName())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getOrderPlacerName, reqBo.getOrderPlacerName());
        }

        // 服务费总计
        return nsbdOrderServiceChargeRepository.sumOughtServiceCharge(queryWrapper);
    }

    private Page<NsbdOrderServiceChargePO> buildQueryWrapper(NsbdChargeQueryOrderServiceChargePageListReqBO reqBo) {
        // The page is built from the request's page number and size, and the same page number is
        // echoed in the response.
        Page<NsbdOrderServiceChargePO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());

        QueryWrapper<NsbdOrderServiceChargePO> queryWrapper = new QueryWrapper<>();
        if (null != reqBo.getSupplierId()) {
            queryWrapper.lambda().eq(NsbdOrderServiceChargePO::getSupplierId, reqBo.getSupplierId());
        }
        if (null != reqBo.getOrderCreateTimeStar()) {
            queryWrapper.lambda().ge(NsbdOrderServiceChargePO::getOrderCreateTime, reqBo.getOrderCreateTimeStar());
        }
        if (null != reqBo.getOrderCreateTimeEnd()) {
            queryWrapper.lambda().le(NsbdOrderServiceChargePO::getOrderCreateTime, reqBo.getOrderCreateTimeEnd());
        }
        if (StringUtils.isNotBlank(reqBo.getSaleOrderNo())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getSaleOrderNo, reqBo.getSaleOrderNo());
        }
        if (StringUtils.isNotBlank(reqBo.getPurchaseCompanyName())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getPurchaseCompanyName, reqBo.getPurchaseCompanyName());
        }
        if (StringUtils.isNotBlank(reqBo.getOrderPlacerName())) {
            queryWrapper.lambda().like(NsbdOrderServiceChargePO::getOrderPlacerName, reqBo.getOrderPlacerName());
        }
        // Orders are returned most recently created first.
        queryWrapper.lambda().orderByDesc(NsbdOrderServiceChargePO::getOrderCreateTime);

        // The page result carries the records and the row and page counts used by the handler.
        Page<NsbdOrderServiceChargePO> listPagePO = nsbdOrderServiceChargeRepository.page(page, queryWrapper);
        return listPagePO;
    }

}
