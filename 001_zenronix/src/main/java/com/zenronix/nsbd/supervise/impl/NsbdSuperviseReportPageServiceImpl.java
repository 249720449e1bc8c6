/*
 * Serves a page of supervision report rows filtered by any combination of supplier id, supervision
 * id, substrings of the external SKU code and external SKU id, and lists of check statuses and
 * warning types. Each row is copied into a BO, its agreement and discount rates are turned from
 * fractions into percent for display, and the list is passed to the dictionary translator before
 * the paging figures are set.
 */
package com.zenronix.nsbd.supervise.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPageService;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPageReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPageRespBO;
import com.zenronix.nsbd.supervise.bo.NsbdSupervisionReportBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPageService")
public class NsbdSuperviseReportPageServiceImpl implements NsbdSuperviseReportPageService {

    @Resource
    private NsbdSupervisionReportRepository nsbdSupervisionReportRepository;

    @PostMapping("queryPageSupervise")
    @Override
    public NsbdSuperviseReportPageRespBO queryPageSupervise(@RequestBody NsbdSuperviseReportPageReqBO reqBO) {
        // 根据入参查询价格明细的列表
        IPage<NsbdSupervisionReportPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // No ordering is applied, so row order is left to the database; each filter is skipped
        // when its value is null, blank or an empty list, and the external SKU id filter matches
        // the outSkuId column.
        IPage<NsbdSupervisionReportPO> pageList = nsbdSupervisionReportRepository.page(
                page,
                Wrappers.lambdaQuery(NsbdSupervisionReportPO.class)
                .eq(reqBO.getSupplierId() != null, NsbdSupervisionReportPO::getSupplierId, reqBO.getSupplierId())
                .eq(reqBO.getSupervisionId() != null, NsbdSupervisionReportPO::getSupervisionId, reqBO.getSupervisionId())
                .like(StrUtil.isNotBlank(reqBO.getExtSkuCode()), NsbdSupervisionReportPO::getExtSkuCode, reqBO.getExtSkuCode())
                .like(StrUtil.isNotBlank(reqBO.getExtSkuId()), NsbdSupervisionReportPO::getOutSkuId, reqBO.getExtSkuId())
                .in(CollectionUtil.isNotEmpty(reqBO.getCheckStatusList()), NsbdSupervisionReportPO::getCheckStatus, reqBO.getCheckStatusList())
                .in(CollectionUtil.isNotEmpty(reqBO.getWarningTypeList()), NsbdSupervisionReportPO::getWarningType, reqBO.getWarningTypeList())
        );
        List<NsbdSupervisionReportBO> supervisionReportList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(pageList.getRecords())) {
            for (NsbdSupervisionReportPO nsbdSupervisionReportPO : pageList.getRecords()) {
                // The scaling below changes only the copy, so the stored rates stay as fractions.
                NsbdSupervisionReportBO discountRateBO = BeanUtil.copyProperties(nsbdSupervisionReportPO, NsbdSupervisionReportBO.class);
                if (discountRateBO.getAgreementDiscountRate() != null){
                    // Rates are stored as four-place fractions, so moving the point two places
                    // gives a percent: 0.8000 becomes 80.00 and 0.7500 becomes 75.00.
                    discountRateBO.setAgreementDiscountRate(discountRateBO.getAgreementDiscountRate().movePointRight(2));
                }
                // A null rate, as happens on reports where the crawler callback set no price, is
                // passed through as null rather than scaled.
                if (discountRateBO.getDiscountRate() != null){
                    discountRateBO.setDiscountRate(discountRateBO.getDiscountRate().movePointRight(2));
                }
                supervisionReportList.add(discountRateBO);
            }
            DictFrameworkUtils.translateListByAnnotation(supervisionReportList);
        }
        // 结果返回
        NsbdSuperviseReportPageRespBO rspBo = new NsbdSuperviseReportPageRespBO();
        // pageNo is read from the returned page, and total below holds the page count while
        // recordsTotal holds the matching row count.
        rspBo.setPageNo((int) pageList.getCurrent());
        rspBo.setRecordsTotal((int) pageList.getTotal());
        rspBo.setRows(supervisionReportList);
        rspBo.setTotal((int) pageList.getPages());
        return rspBo;
    }
}
