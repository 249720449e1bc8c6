/*
 * Checks this month's price-supervision task by pulling crawler results for its reports that have
 * waited in the pulling status for more than 30 minutes. pulSuperviseReportTask finds the task,
 * pages through its pending reports and hands each batch to pullReport. pullReport posts each
 * report's transaction number to the crawler URL and either counts a retry or writes the market
 * price, discount rate and warning back onto the matching reports. A price warning calls
 * uccSkuDown, which takes an on-shelf SKU down, records the crawled market price and finishes with
 * an Elasticsearch sync through syncSkuEs. When no report of the task still has check status 1,
 * the task itself is marked finished.
 */
package com.zenronix.nsbd.supervise.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.zenronix.commodity.base.bo.SyncSceneCommodityToEsReqBO;
import com.zenronix.commodity.busibase.atom.api.SyncSceneCommodityToEsAtomService;
import com.zenronix.commodity.busibase.atom.api.UccSkuPutCirAtomService;
import com.zenronix.commodity.busibase.atom.bo.UccSkuPutCirReqBO;
import com.zenronix.commodity.dao.UccCommodityMapper;
import com.zenronix.commodity.dao.UccSkuExpandMapper;
import com.zenronix.commodity.dao.UccSkuMapper;
import com.zenronix.commodity.dao.UccSkuPriceMapper;
import com.zenronix.commodity.po.UccCommodityPo;
import com.zenronix.commodity.po.UccSkuExpandPo;
import com.zenronix.commodity.po.UccSkuPo;
import com.zenronix.commodity.po.UccSkuPricePo;
import com.zenronix.commodity.utils.DateUtils;
import com.zenronix.nsbd.enums.CheckStatusEnum;
import com.zenronix.nsbd.enums.WarningTypeEnum;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdPriceSupervisionRepository;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPullTaskService;
import com.zenronix.nsbd.supervise.bo.NsbdCrawlerResultReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdReportPullBO;
import com.zenronix.nsbd.supervise.bo.NsbdReportPullRespBO;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPullTaskReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSuperviseReportPullTaskRespBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSuperviseReportPullTaskService")
public class NsbdSuperviseReportPullTaskServiceImpl implements NsbdSuperviseReportPullTaskService {
    private static final Logger log = LoggerFactory.getLogger(NsbdSuperviseReportPullTaskServiceImpl.class);
    @Resource
    private NsbdSupervisionReportRepository nsbdSupervisionReportRepository;
    @Resource
    private UccSkuMapper uccSkuMapper;
    @Resource
    private UccCommodityMapper uccCommodityMapper;
    @Resource
    private UccSkuExpandMapper uccSkuExpandMapper;
    @Resource
    private SyncSceneCommodityToEsAtomService syncSceneCommodityToEsAtomService;
    @Resource
    private UccSkuPutCirAtomService uccSkuPutCirAtomService;
    @Resource
    private NsbdPriceSupervisionRepository nsbdPriceSupervisionRepository;
    @Resource
    private UccSkuPriceMapper uccSkuPriceMapper;

    /**
     * Crawler endpoint that pullReport posts to, read from the CRAWLERBY_REPORT_URL property.
     */
    @Value("${CRAWLERBY_REPORT_URL}")
    private String crawlerReportUrl;

    /**
     * Returns an empty response in every case; all results are written to the repositories.
     */
    @PostMapping("pulSuperviseReportTask")
    @Override
    public NsbdSuperviseReportPullTaskRespBO pulSuperviseReportTask(@RequestBody NsbdSuperviseReportPullTaskReqBO reqBO) {

        // pageNum stays 1 because the report id filter below moves the window forward, not the
        // page number.
        int pageNum = 1;
        int pageSize = 1000;
        // The task is matched on its supervision cycle, stored as the current month formatted with
        // the pattern yyyy年MM月.
        String yearMoth = DateUtil.format(new Date(), "yyyy年MM月");
        NsbdPriceSupervisionPO nsbdPriceSupervisionPO = nsbdPriceSupervisionRepository.getOne(Wrappers.<NsbdPriceSupervisionPO>lambdaQuery().eq(NsbdPriceSupervisionPO::getSupervisionCycle, yearMoth));

        // Without a task for the current month nothing is pulled and the task status is not
        // touched.
        if (nsbdPriceSupervisionPO == null) {
            log.warn("未查询到当前月的任务 {}", yearMoth);
            return new NsbdSuperviseReportPullTaskRespBO();
        }

        // Pages through reports in the pulling status for this task in report id order, stopping
        // at the first empty page. A pulled report leaves that status, so each page starts after
        // the last report of the page before instead of at a page number.
        long lastReportId = 0L;
        while (true) {
            Page<NsbdSupervisionReportPO> page = nsbdSupervisionReportRepository.page(new Page(pageNum, pageSize), Wrappers.<NsbdSupervisionReportPO>lambdaQuery().eq(NsbdSupervisionReportPO::getCheckStatus, CheckStatusEnum.PULL_ING.getCheckStatus())
                    .eq(NsbdSupervisionReportPO::getSupervisionId, nsbdPriceSupervisionPO.getSupervisionId())
                    .gt(NsbdSupervisionReportPO::getReportId, lastReportId).orderByAsc(NsbdSupervisionReportPO::getReportId)
            );
            if (page == null || CollectionUtil.isEmpty(page.getRecords())) {
                break;
            }
            List<NsbdSupervisionReportPO> reportPOList = new ArrayList<>();
            for (NsbdSupervisionReportPO temp : page.getRecords()) {
                // Only reports whose start time is more than 30 minutes old are pulled; one
                // started exactly 30 minutes ago gives 30, fails the strict test and waits for a
                // later run.
                if (DateUtil.between(temp.getStartTime(), new Date(), DateUnit.MINUTE) > 30) {
                    reportPOList.add(temp);
                }
            }
            if (CollectionUtil.isNotEmpty(reportPOList)) {
                pullReport(reportPOList);
            }
            // The cursor moves past every record on the page, including the ones too recent to
            // pull, so those are not read again in this run.
            lastReportId = page.getRecords().get(page.getRecords().size() - 1).getReportId();
        }

        // The task counts as finished only when none of its reports still has check status 1.
        long count = nsbdSupervisionReportRepository.count(Wrappers.<NsbdSupervisionReportPO>lambdaQuery().eq(NsbdSupervisionReportPO::getSupervisionId, nsbdPriceSupervisionPO.getSupervisionId())
                .eq(NsbdSupervisionReportPO::getCheckStatus, 1));

        if (count <= 0) {
            // A fresh PO carrying just the id and the fields to change, so the update leaves the
            // task's other columns alone.
            NsbdPriceSupervisionPO nsbdPriceSup = new NsbdPriceSupervisionPO();
            nsbdPriceSup.setSupervisionId(nsbdPriceSupervisionPO.getSupervisionId());
            nsbdPriceSup.setExecutionStatus(1);
            nsbdPriceSup.setEndExecutionTime(new Date());
            nsbdPriceSupervisionRepository.updateById(nsbdPriceSup);
        }

        return new NsbdSuperviseReportPullTaskRespBO();
    }

    public static void main(String[] args) {
        System.out.println(DateUtil.between(DateUtil.parseDate("2025-05-06 20:38:55.500000"), new Date(), DateUnit.MINUTE));
    }

    private void pullReport(List<NsbdSupervisionReportPO> nsbdSupervisionReportList) {
        for (NsbdSupervisionReportPO supervisionReportPO : nsbdSupervisionReportList) {
            Map<String, Object> params = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("transactionNo", supervisionReportPO.getTransactionNo());
            params.put("data", jsonObject);
            // The request body has the form {"data":{"transactionNo":...}}, one call per report in
            // the batch.
            String result = HttpUtil.post(crawlerReportUrl, JSON.toJSONString(params));
            log.info("获取爬虫数据返回结果：{}", result);

            NsbdReportPullRespBO nsbdReportPullRespBO = JSON.parseObject(result, NsbdReportPullRespBO.class);

            // Any response code other than "0000" adds one to the report's retry count, starting
            // from 1 when the count is still null, and writes nothing else.
            if (!"0000".equals(nsbdReportPullRespBO.getRespCode())) {
                // 重试次数
                NsbdSupervisionReportPO temp = new NsbdSupervisionReportPO();
                temp.setReportId(supervisionReportPO.getReportId());
                temp.setRetryNum(supervisionReportPO.getRetryNum() == null ? 1 : supervisionReportPO.getRetryNum() + 1);
                nsbdSupervisionReportRepository.updateById(temp);
            } else {
                //获取到数据
                Map<Long, NsbdSupervisionReportPO> collectMap = nsbdSupervisionReportList.stream().collect(Collectors.toMap(NsbdSupervisionReportPO::getSkuId, Function.identity()));
                // The data field of the response is itself JSON and is parsed a second time into
                // the SKU result list.
                NsbdReportPullBO nsbdReportPullBO = JSON.parseObject(nsbdReportPullRespBO.getData(), NsbdReportPullBO.class);
                for (NsbdCrawlerResultReqBO.SkuInfo skuInfo : nsbdReportPullBO.getSkuInfos()) {
                    NsbdCrawlerResultReqBO.CollectionResult collectionResult = skuInfo.getCollectionResult();
                    NsbdSupervisionReportPO nsbdSupervisionReportPO = collectMap.get(collectionResult.getSkuId());
                    // A returned SKU id that matches no report in the batch is logged and skipped,
                    // leaving every report unchanged.
                    if (nsbdSupervisionReportPO == null) {
                        log.error("爬虫返回数据异常 {}", JSON.toJSONString(skuInfo));
                        continue;
                    }
                    NsbdSupervisionReportPO temp = new NsbdSupervisionReportPO();
                    // Every report that reaches the update below gets check status 2, whether or
                    // not a warning is set.
                    temp.setCheckStatus(2);
                    Integer skuStatus = collectionResult.getSkuStatus();
                    Integer taskStatus = collectionResult.getTaskStatus();

                    // A task status of 0 counts a retry on the report being pulled and skips this
                    // SKU without setting its check status.
                    if (taskStatus == 0) {
                        NsbdSupervisionReportPO taskTemp = new NsbdSupervisionReportPO();
                        taskTemp.setReportId(supervisionReportPO.getReportId());
                        taskTemp.setRetryNum(supervisionReportPO.getRetryNum() == null ? 1 : supervisionReportPO.getRetryNum() + 1);
                        nsbdSupervisionReportRepository.updateById(taskTemp);
                        continue;
                    }


                    // An invalid link (by SKU status, taskStatus 2 or no sales price) is recorded as
                    // a warning without any price comparison.
                    if (WarningTypeEnum.LINK_VAIL.getWarningType().equals(skuStatus) || taskStatus == 2
                            || collectionResult.getSalesPrice() == null || collectionResult.getSalesPrice() == 0) {
                        temp.setWarningType(WarningTypeEnum.LINK_VAIL.getWarningType());
                        temp.setWarningReason(WarningTypeEnum.LINK_VAIL.getWarinReasion());
                    } else {
                        // The sale price is taken from the first row returned for the SKU. When no
                        // price row exists, the SKU is skipped and its report keeps its current
                        // status.
                        List<UccSkuPricePo> poList = uccSkuPriceMapper.getPricesBySkuId(nsbdSupervisionReportPO.getSkuId());
                        if (CollectionUtil.isEmpty(poList)) {
                            log.error("商品价格为空 {}", nsbdSupervisionReportPO.getSkuId());
                            continue;
                        }
                        // Prices are held as longs scaled by 10^4, so movePointLeft(4) turns
                        // 1200000 into 120.0000.
                        temp.setMarketPrice(new BigDecimal(collectionResult.getSalesPrice().longValue()).movePointLeft(4));
                        temp.setSalePrice(new BigDecimal(poList.get(0).getSalePrice().longValue()).movePointLeft(4));
                        // The discount rate is sale over market, rounded HALF_UP to 4 places, e.g.
                        // 90.0000 / 120.0000 = 0.7500.
                        temp.setDiscountRate(temp.getSalePrice().divide(temp.getMarketPrice(), 4, RoundingMode.HALF_UP));
                        // Only a rate strictly above the agreed rate warns. compareTo ignores
                        // scale, so 0.75 and 0.7500 count as equal and do not warn.
                        if (temp.getDiscountRate().compareTo(nsbdSupervisionReportPO.getAgreementDiscountRate()) > 0) {
                            temp.setWarningType(WarningTypeEnum.PRICE_WARN.getWarningType());
                            temp.setWarningReason(WarningTypeEnum.PRICE_WARN.getWarinReasion());
                        }
                    }
                    // The report id is set from the matched report, so the update lands on the
                    // report for this SKU.
                    temp.setEndTime(new Date());
                    temp.setReportId(nsbdSupervisionReportPO.getReportId());
                    nsbdSupervisionReportRepository.updateById(temp);

                    // Only a price warning takes the SKU down; an invalid link is just recorded on
                    // the report.
                    if (WarningTypeEnum.PRICE_WARN.getWarningType().equals(temp.getWarningType())) {
                        log.info("爬虫预警 skuId = {},折扣率为 {} 协议折扣率为 {}", nsbdSupervisionReportPO.getSkuId(), temp.getDiscountRate(), nsbdSupervisionReportPO.getAgreementDiscountRate());
                        uccSkuDown(nsbdSupervisionReportPO.getSupplierId(), nsbdSupervisionReportPO.getSkuId(), nsbdSupervisionReportPO.getCommodityId(), temp.getMarketPrice());
                    }

                }
            }
        }
    }

    /**
     * Takes an SKU down after a price warning, but only when its status is 3. It then updates the
     * SKU, price, extension, shelf record and commodity, and syncs the index last so it reflects
     * those writes.
     */
    private void uccSkuDown(Long supplierId, Long skuId, Long commodityId, BigDecimal marketPrice) {

        // A missing SKU or any status other than 3 leaves every table as it is and only logs.
        UccSkuPo skuMode = uccSkuMapper.getSkuMode(skuId);
        if (skuMode != null && skuMode.getSkuStatus() == 3) {
            UccSkuPo updateSku = new UccSkuPo();
            updateSku.setSkuId(skuId);
            updateSku.setSupplierShopId(supplierId);
            // The SKU gets status 5 and off-shelf way 3, scoped by its supplier shop.
            updateSku.setSkuStatus(5);
            updateSku.setOffShelveWay(3);
            uccSkuMapper.updateSku(updateSku);

            //更新价格
            UccSkuPricePo uccSkuPricePo = new UccSkuPricePo();
            // The crawled market price goes back to the scaled long form, so 120.0000 becomes
            // 1200000.
            uccSkuPricePo.setMarketPrice(marketPrice.movePointRight(4).longValue());
            uccSkuPricePo.setSkuId(skuId);
            uccSkuPriceMapper.updateSkuPrice(uccSkuPricePo);

            UccSkuExpandPo uccSkuExpandPo = new UccSkuExpandPo();
            // The reason text is stored in expand16 and repeated as the shelf record's remark
            // below.
            uccSkuExpandPo.setExpand16("折扣率监管，折扣率>协议折扣率");
            uccSkuExpandPo.setSkuId(skuId);
            uccSkuExpandMapper.updateSkuExpand(uccSkuExpandPo);

            UccSkuPutCirReqBO uccSkuPutCirReqBO = new UccSkuPutCirReqBO();
            uccSkuPutCirReqBO.setSkuId(skuId);
            uccSkuPutCirReqBO.setSupplierShopId(supplierId);
            // The shelf record is created with down type 2, the current time and "系统" as the
            // operator.
            uccSkuPutCirReqBO.setDownType(2);
            uccSkuPutCirReqBO.setRealDownTime(DateUtils.dateToStr(new Date()));
            uccSkuPutCirReqBO.setCreateOperId("系统");
            uccSkuPutCirReqBO.setRemark("折扣率监管，折扣率>协议折扣率");

            uccSkuPutCirAtomService.dealSkuPutCir(uccSkuPutCirReqBO);

            //专区商品下架
            UccCommodityPo commdoityTemp = new UccCommodityPo();
            // The commodity that owns the SKU is also set to status 5.
            commdoityTemp.setCommodityStatus(5);
            commdoityTemp.setCommodityId(commodityId);
            uccCommodityMapper.updateCommodity(commdoityTemp);

            //同步ES
            syncSkuEs(supplierId, skuId);
        } else {
            log.info("该商品不处于已上架状态");
        }

    }

    //同步ES
    private void syncSkuEs(Long supplierId, Long skuId) {
        SyncSceneCommodityToEsReqBO syncSceneCommodityToEsReqBO = new SyncSceneCommodityToEsReqBO();
        syncSceneCommodityToEsReqBO.setOperType(2);
        syncSceneCommodityToEsReqBO.setSyncType(4);
        syncSceneCommodityToEsReqBO.setSkuIds(Lists.newArrayList(skuId));
        syncSceneCommodityToEsReqBO.setSingleType(0);
        syncSceneCommodityToEsReqBO.setSupplierId(supplierId);
        syncSceneCommodityToEsAtomService.syncSceneCommodityToEs(syncSceneCommodityToEsReqBO);
    }

}
