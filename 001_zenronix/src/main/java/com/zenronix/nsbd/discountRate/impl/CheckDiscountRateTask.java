/*
 * Scans one supplier's commodities page by page and, for each SKU, compares the ratio of agreement
 * price to market price with the rate configured for that supplier and the SKU's commodity type. A
 * SKU whose ratio is higher is taken down: its SKU row, its expand row and a take-down record are
 * written. Its commodity gets status 5, and its ID joins a per-page list that is sent to the
 * search sync service once the page is done. The check record named by checkId is set back to
 * finished when the run ends, whether normally or by an exception.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.db.Page;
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
import com.zenronix.nsbd.enums.SupplierCatalogCheckStatus;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;
import com.zenronix.nsbd.repository.discount.api.NsbdSupplierCatalogCheckRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * One shared Spring bean that NsbdCatalogDiscountRateCheckServiceImpl calls from pool threads, so
 * runs for different suppliers can overlap here; the class keeps no per-run state in fields.
 */
@Service
public class CheckDiscountRateTask {
    private static final Logger log = LoggerFactory.getLogger(CheckDiscountRateTask.class);
    @Resource
    private UccSkuMapper uccSkuMapper;
    @Resource
    private UccCommodityMapper uccCommodityMapper;
    @Resource
    private UccSkuPriceMapper uccSkuPriceMapper;

    @Resource
    private UccSkuExpandMapper uccSkuExpandMapper;
    @Resource
    private SyncSceneCommodityToEsAtomService syncSceneCommodityToEsAtomService;

    @Resource
    private NsbdSupplierCatalogCheckRepository nsbdSupplierCatalogCheckRepository;

    @Resource
    private UccSkuPutCirAtomService uccSkuPutCirAtomService;

    /**
     * Runs synchronously on the calling thread. supplierId filters commodities, SKUs and rates,
     * while checkId is used only to finish the check record.
     */
    public void execute(Long supplierId, Long checkId) {
        int pageSize = 1000;
        int pageNum = 1;
        // One Page object is reused for every query, and only its page number changes between
        // rounds.
        Page<UccCommodityPo> page = new Page<>();
        page.setPageSize(pageSize);
        try {
            while (true){
                page.setPageNo(pageNum);
                //只查询电商的商品
                UccCommodityPo uccCommodityPo = new UccCommodityPo();
                uccCommodityPo.setSupplierShopId(supplierId);
                uccCommodityPo.setCommoditySource(2);
                uccCommodityPo.setCommodityStatus(3);
                List<UccCommodityPo> uccCommodityPos = uccCommodityMapper.queryCommodityPageList(uccCommodityPo, page);
                if(CollectionUtil.isEmpty(uccCommodityPos)){
                    log.info("供应商{} 已无上架的电商商品 pageNum = {} -{}",supplierId,pageNum,pageSize);
                    break;
                }
                // Collected afresh for each page, so both the search sync and the decision to
                // advance the page see only SKUs taken down on this page.
                List<Long> skuIds = new ArrayList<>();
                for (UccCommodityPo commodityPo : uccCommodityPos) {
                    // SKUs are fetched one commodity at a time, so each commodity's take-down flag
                    // covers only its own SKUs.
                    List<UccSkuPo> uccSkuPos = uccSkuMapper.qrySkuByCommoditys(Lists.newArrayList(commodityPo.getCommodityId()), supplierId);
                    if(CollectionUtil.isEmpty(uccSkuPos)){
                        log.error("该商品没有单品信息 {}",commodityPo.getCommodityId());
                        continue;
                    }
                    // Set when any one SKU of the commodity goes down; the commodity is then taken
                    // down even if its other SKUs pass.
                    boolean downFlag = false;
                    for (UccSkuPo uccSkuPo : uccSkuPos) {
                        // The configured rate is looked up per SKU by its commodity type, so SKUs
                        // of one commodity can be held to different rates; a missing rate skips
                        // only that SKU.
                        BigDecimal discountRate = uccSkuMapper.getDiscountRate(supplierId, uccSkuPo.getCommodityTypeId());
                        if(discountRate == null){
                            log.warn("采购额度未配置,不处理该sku= {}商品 类型 = {}",uccSkuPo.getSkuId(),uccSkuPo.getCommodityTypeId());
                            continue;
                        }
                        //获取当前单品的价格，取第一条
                        List<UccSkuPricePo> pricesBySkuList = uccSkuPriceMapper.getPricesBySkuId(uccSkuPo.getSkuId());
                        if(CollectionUtil.isEmpty(pricesBySkuList)){
                            log.warn("sku={}没有价格信息",uccSkuPo.getSkuId());
                            continue;
                        }
                        // Only the first price row is used, and any further rows for the SKU are
                        // ignored.
                        UccSkuPricePo uccSkuPricePo = pricesBySkuList.get(0);
                        if(uccSkuPricePo.getAgreementPrice() == null || uccSkuPricePo.getMarketPrice() == null){
                            log.warn("协议价或者销售价为空 {}", JSON.toJSONString(uccSkuPricePo));
                            continue;
                        }

                        // Both prices are cut to whole numbers by longValue before dividing, and
                        // the quotient is rounded to two places, half up. Example: agreement 85
                        // over market 100 gives 0.85, which is higher than a configured 0.80, so
                        // the SKU goes down; 80 over 100 gives 0.80 and the SKU stays. A market
                        // price that truncates to zero makes divide throw, which ends the whole
                        // run through the finally block.
                        BigDecimal calDiscountRate = new BigDecimal(uccSkuPricePo.getAgreementPrice().longValue()).divide(new BigDecimal(uccSkuPricePo.getMarketPrice().longValue()), 2,
                                RoundingMode.HALF_UP);
                        //计算出来的折扣率大于配置的采购额度 需要下架
                        if(calDiscountRate.compareTo(discountRate) > 0){
                            downFlag = true;
                            UccSkuPo updateSku = new UccSkuPo();
                            updateSku.setSkuId(uccSkuPo.getSkuId());
                            updateSku.setSupplierShopId(supplierId);
                            updateSku.setSkuStatus(5);
                            updateSku.setOffShelveWay(3);
                            uccSkuMapper.updateSku(updateSku);
                            //更新单品拓展表 折扣率>协议折扣率,
                            UccSkuExpandPo uccSkuExpandPo = new UccSkuExpandPo();
                            // The same reason text is written to the expand row here and to the
                            // take-down record's remark below.
                            uccSkuExpandPo.setExpand16("折扣率监管，折扣率>协议折扣率");

                            uccSkuExpandPo.setSkuId(uccSkuPo.getSkuId());
                            uccSkuExpandMapper.updateSkuExpand(uccSkuExpandPo);
                            // 记录单品下架信息
                            UccSkuPutCirReqBO uccSkuPutCirReqBO = new UccSkuPutCirReqBO();
                            uccSkuPutCirReqBO.setSkuId(uccSkuPo.getSkuId());
                            uccSkuPutCirReqBO.setSupplierShopId(supplierId);
                            uccSkuPutCirReqBO.setDownType(2);
                            // The take-down time is stored as text made by DateUtils from the
                            // current time.
                            uccSkuPutCirReqBO.setRealDownTime(DateUtils.dateToStr(new Date()));
                            uccSkuPutCirReqBO.setCreateOperId("系统");
                            uccSkuPutCirReqBO.setRemark("折扣率监管，折扣率>协议折扣率");
                            uccSkuPutCirAtomService.dealSkuPutCir(uccSkuPutCirReqBO);
                            skuIds.add(uccSkuPo.getSkuId());
                        }
                    }
                    // Status 5 is outside the status 3 filter used by the page query, which is
                    // what makes this commodity drop out of later pages.
                    if(downFlag){
                        //更新商品状态
                        UccCommodityPo commdoityTemp = new UccCommodityPo();
                        commdoityTemp.setCommodityStatus(5);
                        commdoityTemp.setCommodityId(commodityPo.getCommodityId());
                        uccCommodityMapper.updateCommodity(commdoityTemp);
                    }
                }
                // Search sync runs at most once per page, and only when some SKU on that page went
                // down.
                if(CollectionUtil.isNotEmpty(skuIds)){
                    //同步搜索
                    SyncSceneCommodityToEsReqBO syncSceneCommodityToEsReqBO = new SyncSceneCommodityToEsReqBO();
                    syncSceneCommodityToEsReqBO.setOperType(2);
                    syncSceneCommodityToEsReqBO.setSyncType(4);
                    syncSceneCommodityToEsReqBO.setSkuIds(skuIds);
                    syncSceneCommodityToEsReqBO.setSingleType(0);
                    syncSceneCommodityToEsReqBO.setSupplierId(supplierId);
                    syncSceneCommodityToEsAtomService.syncSceneCommodityToEs(syncSceneCommodityToEsReqBO);
                }

                //没有下一页商品
                if(uccCommodityPos.size()<pageSize){
                    // A short page means the query has reached the end. A full page of 1000 leads
                    // to another round even if the next one turns out empty, and the empty check
                    // at the top then ends the loop.
                    log.info("供应商 {} 已无下一页上架商品 pageNum = {} -{}",supplierId,pageNum,pageSize);
                    break;
                }
                // Taken-down commodities leave the status filter, so the same page is read again
                // until it holds none that went down.
                if(CollectionUtil.isEmpty(skuIds)){
                    pageNum++;
                }
            }
        } finally {
            // This is reached however the paging loop ends. Returning the record to finished is
            // what lets checkDiscountRate accept another run for this supplier.
            NsbdSupplierCatalogCheckPO temp = new NsbdSupplierCatalogCheckPO();
            temp.setId(checkId);
            temp.setCheckStatus(SupplierCatalogCheckStatus.FINISH_CHECK.getCheckStatus());
            nsbdSupplierCatalogCheckRepository.updateById(temp);
        }
    }
}
