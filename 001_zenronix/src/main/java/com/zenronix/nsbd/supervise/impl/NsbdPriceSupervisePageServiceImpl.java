/*
 * Serves a page of price supervision runs, newest supervision id first, optionally filtered by
 * exact supervision id and by a substring of the supervision cycle. Each run on the page is copied
 * into a BO, given a warning commodity count taken from its report rows, and the list is then
 * passed to the dictionary translator before the paging figures are set on the response.
 */
package com.zenronix.nsbd.supervise.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdPriceSupervisionRepository;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import com.zenronix.nsbd.supervise.api.NsbdPriceSupervisePageService;
import com.zenronix.nsbd.supervise.bo.NsbdPriceSupervisePageReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdPriceSupervisePageRespBO;
import com.zenronix.nsbd.supervise.bo.NsbdPriceSupervisionBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdPriceSupervisePageService")
public class NsbdPriceSupervisePageServiceImpl implements NsbdPriceSupervisePageService {

    @Resource
    private NsbdPriceSupervisionRepository nsbdPriceSupervisionRepository;

    @Resource
    private NsbdSupervisionReportRepository nsbdSupervisionReportRepository;

    @PostMapping("queryPriceSupervisePage")
    @Override
    public NsbdPriceSupervisePageRespBO queryPriceSupervisePage(@RequestBody NsbdPriceSupervisePageReqBO reqBO) {
        // 根据入参查询列表
        IPage<NsbdPriceSupervisionPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Each conditional eq or like adds its filter only when its first argument is true, so a
        // null id or blank cycle leaves that column unfiltered.
        IPage<NsbdPriceSupervisionPO> pageList = nsbdPriceSupervisionRepository.page(
            page
            , Wrappers.lambdaQuery(NsbdPriceSupervisionPO.class)
                .eq(reqBO.getSupervisionId() != null, NsbdPriceSupervisionPO::getSupervisionId, reqBO.getSupervisionId())
                .like(StrUtil.isNotBlank(reqBO.getSupervisionCycle()), NsbdPriceSupervisionPO::getSupervisionCycle, reqBO.getSupervisionCycle())
                .orderByDesc(NsbdPriceSupervisionPO::getSupervisionId));
        List<NsbdPriceSupervisionBO> supervisionReportList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(pageList.getRecords())) {
            for (NsbdPriceSupervisionPO nsbdPriceSupervisionPO : pageList.getRecords()) {
                // Then one count query runs per supervision on the page, counting its reports
                // whose warning type is 0 or 1 and whose check status is 2 or 9.
                NsbdPriceSupervisionBO discountRateBO = BeanUtil.copyProperties(nsbdPriceSupervisionPO, NsbdPriceSupervisionBO.class);
                // 获取预警商品数
                long count = nsbdSupervisionReportRepository.count(Wrappers.<NsbdSupervisionReportPO>lambdaQuery()
                        .in(NsbdSupervisionReportPO::getWarningType, Lists.newArrayList(0, 1))
                        .in(NsbdSupervisionReportPO::getCheckStatus, Lists.newArrayList(2, 9))
                        .eq(NsbdSupervisionReportPO::getSupervisionId, nsbdPriceSupervisionPO.getSupervisionId()));
                discountRateBO.setWarningCommodityCount(count);
                supervisionReportList.add(discountRateBO);
            }
            // Translation runs only when the page has rows; an empty page returns an empty row
            // list with the paging figures still set.
            DictFrameworkUtils.translateListByAnnotation(supervisionReportList);
        }
        // 结果返回
        NsbdPriceSupervisePageRespBO rspBo = new NsbdPriceSupervisePageRespBO();
        rspBo.setPageNo((int) page.getCurrent());
        rspBo.setRecordsTotal((int) pageList.getTotal());
        rspBo.setRows(supervisionReportList);
        // Total is the page count, not the row count: 45 matching rows at page size 10 give
        // recordsTotal 45 and total 5, both narrowed to int.
        rspBo.setTotal((int) pageList.getPages());
        return rspBo;
    }
}
