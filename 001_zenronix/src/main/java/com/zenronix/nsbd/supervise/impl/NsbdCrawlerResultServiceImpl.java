/*
 * Receives crawler price results posted as a JSON object whose "data" string holds a transaction
 * number and per-SKU collection results, and writes them into the supervision report rows found by
 * that number. For each returned SKU it either computes a discount rate from the crawled price and
 * the SKU's stored sale price, flagging a price warning when that rate exceeds the report's
 * agreement rate, or flags a link warning. A price-warned SKU is taken off sale through
 * uccSkuDown, which updates SKU, price, expand, down-record and commodity data and then resyncs
 * the search index through syncSkuEs. Once a supervision has no report left at check status 1, its
 * execution status is closed.
 */
package com.zenronix.nsbd.supervise.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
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
import com.zenronix.nsbd.enums.WarningTypeEnum;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdPriceSupervisionRepository;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import com.zenronix.nsbd.supervise.api.NsbdCrawlerResultService;
import com.zenronix.nsbd.supervise.bo.NsbdCrawlerResultReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdCrawlerResultRespBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdCrawlerResultService")
public class NsbdCrawlerResultServiceImpl implements NsbdCrawlerResultService {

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
    private UccSkuPriceMapper uccSkuPriceMapper;

    @Resource
    private NsbdPriceSupervisionRepository nsbdPriceSupervisionRepository;

    @PostMapping("crawlerResult")
    @Override
    public NsbdCrawlerResultRespBO crawlerResult(@RequestBody JSONObject reqBO) {
        log.info("爬虫回调参数 {}", reqBO.getString("data"));
        String dataJson = reqBO.getString("data");
        // The payload arrives as a JSON string under "data", so it is parsed a second time into
        // the request BO.
        NsbdCrawlerResultReqBO data = JSON.parseObject(dataJson, NsbdCrawlerResultReqBO.class);

        // 1、根据流水号查询爬虫明细
        if (StrUtil.isBlank(data.getTransactionNo())) {
            // Without a transaction number no report rows can be found, so the callback fails
            // before any update.
            throw new ZTBusinessException("参数错误");
        }
        // An unknown transaction number fails the whole callback rather than skipping items.
        List<NsbdSupervisionReportPO> reportPOList = nsbdSupervisionReportRepository.list(Wrappers.lambdaQuery(NsbdSupervisionReportPO.class)
                .eq(NsbdSupervisionReportPO::getTransactionNo, data.getTransactionNo()));
        if (CollectionUtil.isEmpty(reportPOList)) {
            log.error("根据流水号查询爬虫报告明细失败{}", JSON.toJSONString(reqBO));
            throw new ZTBusinessException("获取明细失败");
        }
        // Indexes the reports by SKU id for lookup per returned item; two reports sharing a SKU id
        // make Collectors.toMap throw IllegalStateException.
        Map<Long, NsbdSupervisionReportPO> collectMap = reportPOList.stream().collect(Collectors.toMap(NsbdSupervisionReportPO::getSkuId, Function.identity()));
        // 2、遍历入参信息
        for (NsbdCrawlerResultReqBO.SkuInfo skuInfo : data.getSkuInfos()) {
            NsbdCrawlerResultReqBO.CollectionResult collectionResult = skuInfo.getCollectionResult();
            // Items whose SKU id is not among this transaction's reports are logged and skipped,
            // and the remaining items are still processed.
            NsbdSupervisionReportPO nsbdSupervisionReportPO = collectMap.get(collectionResult.getSkuId());
            if (nsbdSupervisionReportPO == null) {
                log.error("爬虫返回数据异常 {}", JSON.toJSONString(skuInfo));
                continue;
            }
            // 3、更新爬虫明细
            NsbdSupervisionReportPO temp = new NsbdSupervisionReportPO();
            // 置为已完成
            temp.setCheckStatus(2);
            // The price check runs only when the SKU status is not the link-invalid warning type,
            // the task status is not 2 and a non-zero sales price came back; any other case,
            // including a missing or zero price, records the link-invalid warning instead.
            Integer skuStatus = collectionResult.getSkuStatus();
            Integer taskStatus = collectionResult.getTaskStatus();
            // 4、判断历史任务是否预警 跟新协议折扣率,爬取折扣率
            if (!WarningTypeEnum.LINK_VAIL.getWarningType().equals(skuStatus)
                    && taskStatus != 2
                    && collectionResult.getSalesPrice() != null
                    && BigDecimal.ZERO.compareTo(new BigDecimal(collectionResult.getSalesPrice())) != 0) {
                //失败的不更新折扣率
                // 爬取折扣率 协议折扣率
                List<UccSkuPricePo> poList = uccSkuPriceMapper.getPricesBySkuId(nsbdSupervisionReportPO.getSkuId());
                // With no price row the report is still marked with check status 2, but it gets no
                // prices, rate or warning.
                if (CollectionUtil.isEmpty(poList)){
                    log.error("商品价格为空 {}", nsbdSupervisionReportPO.getSkuId());
                } else {
                    // Crawled and stored prices are integers scaled by 10^4, so movePointLeft(4)
                    // gives currency units: crawled "1250000" gives 125.0000 and stored 1000000
                    // gives 100.0000, so the rate is 100.0000 / 125.0000 = 0.8000, four places,
                    // half up.
                    temp.setMarketPrice(new BigDecimal(collectionResult.getSalesPrice()).movePointLeft(4));
                    temp.setSalePrice(new BigDecimal(poList.get(0).getSalePrice()).movePointLeft(4));
                    // 折扣率 = 销售价 / 市场价
                    temp.setDiscountRate(temp.getSalePrice().divide(temp.getMarketPrice(), 4, RoundingMode.HALF_UP));
                    // 5、判断折扣率是否预警
                    if (temp.getDiscountRate().compareTo(nsbdSupervisionReportPO.getAgreementDiscountRate()) > 0) {
                        // Only a strictly greater rate warns: against an agreement rate of 0.75
                        // the 0.8000 above warns, while a rate equal to the agreement rate does
                        // not.
                        temp.setWarningType(WarningTypeEnum.PRICE_WARN.getWarningType());
                        temp.setWarningReason(WarningTypeEnum.PRICE_WARN.getWarinReasion());
                    }
                }
            } else {
                //表示链接已失效
                temp.setWarningType(WarningTypeEnum.LINK_VAIL.getWarningType());
                temp.setWarningReason(WarningTypeEnum.LINK_VAIL.getWarinReasion());
            }
            // 根据主键跟新爬虫明细
            temp.setReportId(nsbdSupervisionReportPO.getReportId());
            temp.setEndTime(new Date());
            // A fresh PO holding only the changed fields plus the report id is written, so under
            // MyBatis-Plus's default non-null field strategy the report's other columns keep their
            // stored values.
            nsbdSupervisionReportRepository.updateById(temp);

            // 6、预警数据下架处理
            if (WarningTypeEnum.PRICE_WARN.getWarningType().equals(temp.getWarningType())) {
                log.info("爬虫预警 skuId = {},折扣率为 {} 协议折扣率为 {}", nsbdSupervisionReportPO.getSkuId(), temp.getDiscountRate(), nsbdSupervisionReportPO.getAgreementDiscountRate());
                // Only price warnings take the SKU down; link-invalid reports are recorded but do
                // not change the SKU.
                uccSkuDown(nsbdSupervisionReportPO.getSupplierId(), nsbdSupervisionReportPO.getSkuId(), nsbdSupervisionReportPO.getCommodityId(), temp.getMarketPrice());
            }
            // This runs after the update above, so the current report already has check status 2
            // and only other reports of the same supervision still at status 1 are counted; the
            // count is repeated for every item.
            long count = nsbdSupervisionReportRepository.count(Wrappers.<NsbdSupervisionReportPO>lambdaQuery().eq(NsbdSupervisionReportPO::getSupervisionId, nsbdSupervisionReportPO.getSupervisionId())
                    .eq(NsbdSupervisionReportPO::getCheckStatus, 1));
            if (count <= 0){
                // 本轮爬虫任务已经全部结束，更新执行状态
                NsbdPriceSupervisionPO nsbdPriceSup = new NsbdPriceSupervisionPO();
                nsbdPriceSup.setSupervisionId(nsbdSupervisionReportPO.getSupervisionId());
                // Every later item of the same supervision in this callback also sees a zero
                // count, so this update can run more than once per callback.
                nsbdPriceSup.setExecutionStatus(1);
                nsbdPriceSup.setEndExecutionTime(new Date());
                nsbdPriceSupervisionRepository.updateById(nsbdPriceSup);
            }
        }
        // The response carries no data, so skipped items are visible only in the log.
        return new NsbdCrawlerResultRespBO();
    }

    /**
     * Called only for price-warned reports; supplierId is written as the supplier shop id on the
     * SKU and on the down record, and the commodity row named by the report is set to status 5 as
     * well as the SKU itself.
     */
    private void uccSkuDown(Long supplierId, Long skuId, Long commodityId, BigDecimal marketPrice) {
        // 1.单个商品下架
        // 查询当前商品明细
        UccSkuPo skuMode = uccSkuMapper.getSkuMode(skuId);
        // 判断是否为已上架状态
        if (null == skuMode || skuMode.getSkuStatus() != 3) {
            // A missing SKU, or one whose status is not 3, is left untouched, so a SKU already
            // taken down by an earlier callback is not processed a second time.
            log.info("该商品不处于已上架状态");
            return;
        }
        // 更新商品状态为已下架SKU - 商家维度
        UccSkuPo updateSku = new UccSkuPo();
        updateSku.setSkuId(skuId);
        updateSku.setSupplierShopId(supplierId);
        updateSku.setSkuStatus(5);
        updateSku.setOffShelveWay(3);
        uccSkuMapper.updateSku(updateSku);
        // 更新市场价
        UccSkuPricePo uccSkuPricePo = new UccSkuPricePo();
        // Reverses the scaling applied in crawlerResult, so 125.0000 is stored as 1250000;
        // longValue drops any digits beyond the fourth decimal place.
        uccSkuPricePo.setMarketPrice(marketPrice.movePointRight(4).longValue());
        uccSkuPricePo.setSkuId(skuId);
        uccSkuPriceMapper.updateSkuPrice(uccSkuPricePo);
        // 更新备注
        UccSkuExpandPo uccSkuExpandPo = new UccSkuExpandPo();
        uccSkuExpandPo.setExpand16("折扣率监管，折扣率>协议折扣率");
        uccSkuExpandPo.setSkuId(skuId);
        uccSkuExpandMapper.updateSkuExpand(uccSkuExpandPo);
        // 2.记录下架信息
        UccSkuPutCirReqBO uccSkuPutCirReqBO = new UccSkuPutCirReqBO();
        uccSkuPutCirReqBO.setSkuId(skuId);
        uccSkuPutCirReqBO.setSupplierShopId(supplierId);
        uccSkuPutCirReqBO.setDownType(2);
        uccSkuPutCirReqBO.setRealDownTime(DateUtils.dateToStr(new Date()));
        uccSkuPutCirReqBO.setCreateOperId("系统");
        uccSkuPutCirReqBO.setRemark("折扣率监管，折扣率>协议折扣率");
        // The down record is stamped with the current time formatted by DateUtils and carries the
        // same remark as expand16.
        uccSkuPutCirAtomService.dealSkuPutCir(uccSkuPutCirReqBO);
        // 3.商品状态
        UccCommodityPo commdoityTemp = new UccCommodityPo();
        commdoityTemp.setCommodityStatus(5);
        commdoityTemp.setCommodityId(commodityId);
        uccCommodityMapper.updateCommodity(commdoityTemp);
        //4.同步ES
        syncSkuEs(supplierId, skuId);
    }

    /**
     * Asks the index sync service to refresh this single SKU, wrapped in a one-element list, for
     * the given supplier.
     */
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
