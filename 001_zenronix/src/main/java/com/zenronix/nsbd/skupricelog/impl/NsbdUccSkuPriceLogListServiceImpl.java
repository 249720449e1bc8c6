/*
 * Serves a POST endpoint that returns one SKU's price-log rows for a date window, keeping at most
 * one row per calendar day. A MyBatis-Plus query is built on SKU id and update time, and the
 * repository loads the matching rows. The rows are grouped by the day of their update time. The
 * latest row of each day is copied into a response item, with its prices passed through
 * MoneyUtils.haoToYuan.
 */
package com.zenronix.nsbd.skupricelog.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.commodity.utils.MoneyUtils;
import com.zenronix.nsbd.po.NsbdUccSkuPriceLogPO;
import com.zenronix.nsbd.repository.skupricelog.api.NsbdUccSkuPriceLogRepository;
import com.zenronix.nsbd.skupricelog.api.NsbdUccSkuPriceLogListService;
import com.zenronix.nsbd.skupricelog.bo.NsbdUccSkuPriceLogBO;
import com.zenronix.nsbd.skupricelog.bo.NsbdUccSkuPriceLogListReqBO;
import com.zenronix.nsbd.skupricelog.bo.NsbdUccSkuPriceLogListRespBO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under a path built from the group, the version and the service
 * interface's fully qualified name.
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.skupricelog.api.NsbdUccSkuPriceLogListService")
public class NsbdUccSkuPriceLogListServiceImpl implements NsbdUccSkuPriceLogListService {

    /**
     * Runs the query built in querySkuPriceLog and is the only data source this class reads.
     */
    @Resource
    private NsbdUccSkuPriceLogRepository nsbdUccSkuPriceLogRepository;

    /**
     * Returns an empty response when no row matches; otherwise the response holds one item per day
     * that has at least one log row.
     */
    @Override
    @PostMapping("querySkuPriceLog")
    public NsbdUccSkuPriceLogListRespBO querySkuPriceLog(@RequestBody NsbdUccSkuPriceLogListReqBO reqBO) {
        LambdaQueryWrapper<NsbdUccSkuPriceLogPO> wrapper = Wrappers.lambdaQuery(NsbdUccSkuPriceLogPO.class);
        wrapper.eq(NsbdUccSkuPriceLogPO::getSkuId, reqBO.getSkuId());
        // The given dates are used only when both are present; if either is missing, the window
        // falls back to the last 30 days up to now.
        if (reqBO.getStartDate() != null && reqBO.getEndDate() != null){
            // Counts whole days between the two dates without resetting times to midnight. For
            // example, a start on the 1st at 00:00 and an end on the 31st at 12:00 gives 30 and
            // passes, while an end on the 32nd gives 31 and throws.
            long l = DateUtil.betweenDay(reqBO.getStartDate(), reqBO.getEndDate(), Boolean.FALSE);
            if (l > 30){
                throw new ZTBusinessException("时间间隔不能大于30天");
            }
            // Both bounds are inclusive, so a row updated exactly at the end date is kept.
            wrapper.ge(NsbdUccSkuPriceLogPO::getUpdateTime, reqBO.getStartDate()).le(NsbdUccSkuPriceLogPO::getUpdateTime, reqBO.getEndDate());
        } else {
            // Each bound calls new Date() on its own, so the window runs from 30 days before the
            // query moment to a moment just after it.
            wrapper.ge(NsbdUccSkuPriceLogPO::getUpdateTime, DateUtil.offsetDay(new Date(),-30))
                    .le(NsbdUccSkuPriceLogPO::getUpdateTime,new Date());
        }
        // A row with no update time cannot meet the range bounds, so every row here has one and
        // the day keys built below are never null.
        List<NsbdUccSkuPriceLogPO> list = nsbdUccSkuPriceLogRepository.list(wrapper);
        if (CollectionUtil.isEmpty(list)) {
            // The list field is left unset on this empty response.
            return new NsbdUccSkuPriceLogListRespBO();
        }
        List<NsbdUccSkuPriceLogBO> result = new ArrayList<>();
        // Keys are yyyy-MM-dd strings, so rows updated at 09:00 and 18:00 on the same day share
        // one group. groupingBy gives no date order, so the result list is not sorted by day.
        Map<String, List<NsbdUccSkuPriceLogPO>> collect = list.stream().collect(Collectors.groupingBy(po -> DateUtil.format(po.getUpdateTime(), "yyyy-MM-dd")));
        // 取每天最后一条
        for(Map.Entry<String, List<NsbdUccSkuPriceLogPO>> entry : collect.entrySet()){
            List<NsbdUccSkuPriceLogPO> value = entry.getValue();
            // A group produced by groupingBy is never empty, so this branch handles exactly one
            // row.
            if (value.size() <= 1){
                result.add(convertLongToBigDecimal(value.get(0)));
                continue;
            }
            // Picks the row with the latest update time. If several rows tie for the latest time,
            // the first one met in the group is kept.
            NsbdUccSkuPriceLogPO nsbdUccSkuPriceLogPO = value.stream()
                    .max(Comparator.comparing(NsbdUccSkuPriceLogPO::getUpdateTime)).get();
            result.add(convertLongToBigDecimal(nsbdUccSkuPriceLogPO));
        }
        NsbdUccSkuPriceLogListRespBO respBO = new NsbdUccSkuPriceLogListRespBO();
        respBO.setNsbdUccSkuPriceLogList(result);
        return respBO;
    }


    /**
     * Copies each field of the log row into a response item. The five price fields go through
     * MoneyUtils.haoToYuan, and all other fields are copied unchanged.
     */
    private NsbdUccSkuPriceLogBO convertLongToBigDecimal(NsbdUccSkuPriceLogPO nsbdUccSkuPriceLogPO){
        NsbdUccSkuPriceLogBO nsbdUccSkuPriceLogBO = new NsbdUccSkuPriceLogBO();
        nsbdUccSkuPriceLogBO.setBatchId(nsbdUccSkuPriceLogPO.getBatchId());
        nsbdUccSkuPriceLogBO.setSkuPriceId(nsbdUccSkuPriceLogPO.getSkuPriceId());
        nsbdUccSkuPriceLogBO.setSkuId(nsbdUccSkuPriceLogPO.getSkuId());
        nsbdUccSkuPriceLogBO.setSupplierShopId(nsbdUccSkuPriceLogPO.getSupplierShopId());
        nsbdUccSkuPriceLogBO.setMarketPrice(MoneyUtils.haoToYuan(nsbdUccSkuPriceLogPO.getMarketPrice()));
        nsbdUccSkuPriceLogBO.setAgreementPrice(MoneyUtils.haoToYuan(nsbdUccSkuPriceLogPO.getAgreementPrice()));
        nsbdUccSkuPriceLogBO.setSalePrice(MoneyUtils.haoToYuan(nsbdUccSkuPriceLogPO.getSalePrice()));
        nsbdUccSkuPriceLogBO.setCurrencyType(nsbdUccSkuPriceLogPO.getCurrencyType());
        nsbdUccSkuPriceLogBO.setCreateOperId(nsbdUccSkuPriceLogPO.getCreateOperId());
        nsbdUccSkuPriceLogBO.setCreateTime(nsbdUccSkuPriceLogPO.getCreateTime());
        nsbdUccSkuPriceLogBO.setUpdateOperId(nsbdUccSkuPriceLogPO.getUpdateOperId());
        nsbdUccSkuPriceLogBO.setUpdateTime(nsbdUccSkuPriceLogPO.getUpdateTime());
        nsbdUccSkuPriceLogBO.setRemark(nsbdUccSkuPriceLogPO.getRemark());
        nsbdUccSkuPriceLogBO.setSingleSalePrice(MoneyUtils.haoToYuan(nsbdUccSkuPriceLogPO.getSingleSalePrice()));
        nsbdUccSkuPriceLogBO.setSingleAgreementPrice(MoneyUtils.haoToYuan(nsbdUccSkuPriceLogPO.getSingleAgreementPrice()));
        return nsbdUccSkuPriceLogBO;
    }

}
