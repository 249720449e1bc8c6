/*
 * Serves a POST endpoint that returns one page of inquiry service-charge records plus the total
 * service charge over every record matching the same filters. The handler first calls
 * buildQueryWrapper, which runs the paged query, and then sumOughtServiceCharge, which runs an
 * unpaged sum. The handler then copies the page records into response rows and labels each pay
 * status. The two helper methods build the same filter conditions separately, so a filter changed
 * in one must be changed in the other, or the total will no longer match the listed rows.
 */
package com.zenronix.nsbd.charge.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.nsbd.charge.api.NsbdChargeQueryInquiryServiceChargePageListService;
import com.zenronix.nsbd.charge.bo.NsbdChargeInquiryServiceChargeInfoBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryInquiryServiceChargePageListRspBO;
import com.zenronix.nsbd.po.NsbdInquiryServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdInquiryServiceChargeRepository;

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
 * @description: 查询询价服务费订单列表
 **/
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdChargeQueryInquiryServiceChargePageListService")
public class NsbdChargeQueryInquiryServiceChargePageListServiceImpl implements NsbdChargeQueryInquiryServiceChargePageListService {

    private static final Logger log = LoggerFactory.getLogger(NsbdChargeQueryInquiryServiceChargePageListServiceImpl.class);

    /**
     * Repository used for both the paged read and the charge sum.
     */
    @Autowired
    private NsbdInquiryServiceChargeRepository nsbdInquiryServiceChargeRepository;

    @PostMapping(value = "queryInquiryServiceChargePageList")
    @Override
    public NsbdChargeQueryInquiryServiceChargePageListRspBO queryInquiryServiceChargePageList(@RequestBody NsbdChargeQueryInquiryServiceChargePageListReqBO reqBo) {
        NsbdChargeQueryInquiryServiceChargePageListRspBO rspBO = new NsbdChargeQueryInquiryServiceChargePageListRspBO();
        Page<NsbdInquiryServiceChargePO> listPagePO = buildQueryWrapper(reqBo);
        rspBO.setPageNo(reqBo.getPageNo());
        // recordsTotal is the count of all matching rows and total is the page count, so 45
        // matching rows with pageSize 20 give recordsTotal 45 and total 3.
        rspBO.setRecordsTotal((int) listPagePO.getTotal());
        rspBO.setTotal((int) listPagePO.getPages());

        // 服务费总计
        rspBO.setTotalServiceCharge(sumOughtServiceCharge(reqBo));

        // A JSON round trip copies the persisted fields into the response type by matching
        // property names.
        List<NsbdChargeInquiryServiceChargeInfoBO> rows = JSON.parseArray(JSON.toJSONString(listPagePO.getRecords()), NsbdChargeInquiryServiceChargeInfoBO.class);
        for (NsbdChargeInquiryServiceChargeInfoBO bo : rows) {
            // Codes 0, 1 and 2 become the labels pending payment, paid and partially paid; any
            // other code leaves payStatusStr unset.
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
    private BigDecimal sumOughtServiceCharge(NsbdChargeQueryInquiryServiceChargePageListReqBO reqBo) {
        // Uses the same filters as buildQueryWrapper but with no ordering and no paging, because
        // only the aggregate is needed.
        QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper = new QueryWrapper<>();
        if (null != reqBo.getSupplierId()) {
            queryWrapper.lambda().eq(NsbdInquiryServiceChargePO::getSupplierId, reqBo.getSupplierId());
        }
        // Both time bounds are inclusive (ge and le), and either may be absent, which leaves that
        // side of the range open.
        if (null != reqBo.getInquiryFinishStartTime()) {
            queryWrapper.lambda().ge(NsbdInquiryServiceChargePO::getInquiryFinishTime, reqBo.getInquiryFinishStartTime());
        }
        if (null != reqBo.getInquiryFinishEndTime()) {
            queryWrapper.lambda().le(NsbdInquiryServiceChargePO::getInquiryFinishTime, reqBo.getInquiryFinishEndTime());
        }
        // Blank text filters are skipped; non-blank ones become substring matches rather than
        // exact matches.
        if (StringUtils.isNotBlank(reqBo.getInquiryNo())) {
            queryWrapper.lambda().like(NsbdInquiryServiceChargePO::getInquiryNo, reqBo.getInquiryNo());
        }
        if (StringUtils.isNotBlank(reqBo.getInquiryName())) {
            queryWrapper.lambda().like(NsbdInquiryServiceChargePO::getInquiryName, reqBo.getInquiryName());
        }

        // 服务费总计
        return nsbdInquiryServiceChargeRepository.sumOughtServiceCharge(queryWrapper);
    }

    private Page<NsbdInquiryServiceChargePO> buildQueryWrapper(NsbdChargeQueryInquiryServiceChargePageListReqBO reqBo) {
        // The request's page number and size drive the query; the page number is also echoed back
        // unchanged in the response.
        Page<NsbdInquiryServiceChargePO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());

        QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper = new QueryWrapper<>();
        if (null != reqBo.getSupplierId()) {
            queryWrapper.lambda().eq(NsbdInquiryServiceChargePO::getSupplierId, reqBo.getSupplierId());
        }
        if (null != reqBo.getInquiryFinishStartTime()) {
            queryWrapper.lambda().ge(NsbdInquiryServiceChargePO::getInquiryFinishTime, reqBo.getInquiryFinishStartTime());
        }
        if (null != reqBo.getInquiryFinishEndTime()) {
            queryWrapper.lambda().le(NsbdInquiryServiceChargePO::getInquiryFinishTime, reqBo.getInquiryFinishEndTime());
        }
        if (StringUtils.isNotBlank(reqBo.getInquiryNo())) {
            queryWrapper.lambda().like(NsbdInquiryServiceChargePO::getInquiryNo, reqBo.getInquiryNo());
        }
        if (StringUtils.isNotBlank(reqBo.getInquiryName())) {
            queryWrapper.lambda().like(NsbdInquiryServiceChargePO::getInquiryName, reqBo.getInquiryName());
        }
        // Newest finish time first, so the latest completed inquiries appear on page one.
        queryWrapper.lambda().orderByDesc(NsbdInquiryServiceChargePO::getInquiryFinishTime);

        // The returned page supplies the records together with the total row and page counts that
        // the handler copies into the response.
        Page<NsbdInquiryServiceChargePO> listPagePO = nsbdInquiryServiceChargeRepository.page(page, queryWrapper);
        return listPagePO;
    }

}
