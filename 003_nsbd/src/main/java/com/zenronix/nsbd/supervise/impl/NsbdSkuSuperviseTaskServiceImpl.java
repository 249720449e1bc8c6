/*
 * Runs a monthly price-supervision pass. It finds or creates the supervision record for the
 * current month, then pages through SKUs with source 2 and status 3 and writes one report row per
 * SKU for that cycle. Each new row is saved first so that crawDeal can use its generated report
 * id. crawDeal then posts the SKU link to the crawler URL and updates the same row with either a
 * transaction number or a failed check status. A cycle whose execution status is 0 makes the
 * endpoint return at once, and SKUs that already have a row in the cycle are skipped.
 */
package com.zenronix.nsbd.supervise.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.db.Page;
import com.zenronix.commodity.dao.UccSkuPriceMapper;
import com.zenronix.commodity.po.UccSkuPricePo;
import com.zenronix.dyc.pro.ucc.po.UccSkuPO;
import com.zenronix.dyc.pro.ucc.sku.api.UccSkuRepository;
import com.zenronix.nsbd.enums.CheckStatusEnum;
import com.zenronix.nsbd.enums.CommerceEumus;
import com.zenronix.nsbd.enums.WarningTypeEnum;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdPriceSupervisionRepository;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import com.zenronix.nsbd.supervise.api.NsbdSkuSuperviseTaskService;
import com.zenronix.nsbd.supervise.bo.CrawResultBO;
import com.zenronix.nsbd.supervise.bo.NsbdSkuSuperviseTaskReqBO;
import com.zenronix.nsbd.supervise.bo.NsbdSkuSuperviseTaskRespBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service interface path, so superviseTask is reached by
 * POST; the repositories, the mapper and the crawler URL are injected by Spring.
 */
@Slf4j
@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdSkuSuperviseTaskService")
public class NsbdSkuSuperviseTaskServiceImpl implements NsbdSkuSuperviseTaskService {

    @Resource
    private UccSkuRepository uccSkuRepository;

    @Resource
    private UccSkuPriceMapper uccSkuPriceMapper;

    @Resource
    private NsbdSupervisionReportRepository nsbdSupervisionReportRepository;

    @Resource
    private NsbdPriceSupervisionRepository nsbdPriceSupervisionRepository;

    @Value("${CRAWLERBY_SKU_URL}")
    private String crawlerSkuUrl;

    /**
     * Returns an empty response in every case, whether the run is skipped or completed; all report
     * writes and crawler calls happen synchronously inside this request.
     */
    @PostMapping("superviseTask")
    @Override
    public NsbdSkuSuperviseTaskRespBO superviseTask(@RequestBody NsbdSkuSuperviseTaskReqBO reqBO) {
        log.info("爬虫监管任务开始");
        // 1、 创建监管周期
        String yearMoth = DateUtil.format(new Date(),"yyyy年MM月");
        NsbdPriceSupervisionPO nsbdPriceSupervisionPO = nsbdPriceSupervisionRepository.getOne(Wrappers.lambdaQuery(NsbdPriceSupervisionPO.class).eq(NsbdPriceSupervisionPO::getSupervisionCycle,yearMoth));
        Long supervisionId;
        // The first run of a month creates the cycle with status 0 and reads its id after save, so
        // the save must fill in the generated key.
        if (nsbdPriceSupervisionPO == null) {
            NsbdPriceSupervisionPO nsbdPriceSup = new NsbdPriceSupervisionPO();
            nsbdPriceSup.setSupervisionCycle(yearMoth);
            nsbdPriceSup.setExecutionStatus(0);
            nsbdPriceSup.setStartExecutionTime(new Date());
            // 插入数据
            nsbdPriceSupervisionRepository.save(nsbdPriceSup);
            supervisionId = nsbdPriceSup.getSupervisionId();
        } else {
            // An existing cycle whose status is exactly 0 stops the run; a null status or any
            // other value reuses the cycle id and continues.
            if (nsbdPriceSupervisionPO.getExecutionStatus() != null && nsbdPriceSupervisionPO.getExecutionStatus().intValue() ==0) {
                log.warn("任务执行中，不需要重复执行");
                return new NsbdSkuSuperviseTaskRespBO();
            }
            supervisionId = nsbdPriceSupervisionPO.getSupervisionId();
        }

        // 查出所有的商品
        int pageNum = 1;
        int pageSize = 1000;
        while (true) {
            // The filter is rebuilt for each page, and only SKUs with source 2 and status 3 are
            // read.
            UccSkuPO uccSkuPO = new UccSkuPO();
            uccSkuPO.setSkuSource(2);
            uccSkuPO.setSkuStatus(3);
            List<UccSkuPO> skuList = uccSkuRepository.getListPage(uccSkuPO, new Page(pageNum,pageSize));
            if (CollectionUtil.isEmpty(skuList)) {
                break;
            }
            for (UccSkuPO skuPo : skuList) {
                // SKUs from supplier shop 100055 never get a report row.
                if (100055L == skuPo.getSupplierShopId().longValue()) {
                    // 跳过该店铺的商品
                    continue;
                }
                // Skips SKUs that already have a row in this cycle, so a later run in the same
                // month adds only the SKUs that are still missing.
                NsbdSupervisionReportPO existSku = nsbdSupervisionReportRepository.getOne(
                        Wrappers.lambdaQuery(NsbdSupervisionReportPO.class)
                                .eq(NsbdSupervisionReportPO::getSkuId, skuPo.getSkuId())
                                .eq(NsbdSupervisionReportPO::getSupervisionId,supervisionId));
                if (existSku !=null ) {
                    continue;
                }
                // The rate is looked up by shop and commodity type; a SKU without one is logged
                // and gets no row, so the next run tries it again.
                BigDecimal discountRate = uccSkuRepository.getDiscountRate(skuPo.getSupplierShopId(),skuPo.getCommodityTypeId());
                if (discountRate ==null) {
                    log.error("折扣率为配置 shopId = {}", skuPo.getSupplierShopId());
                    continue;
                }
                // Only the first price entry is used below; a SKU with no price entries is skipped
                // in the same way as one without a rate.
                List<UccSkuPricePo> poList = uccSkuPriceMapper.getPricesBySkuId(skuPo.getSkuId());

                if (CollectionUtil.isEmpty(poList)) {
                    log.error("商品价格为空 {}", skuPo.getSkuId());
                    continue;
                }
                NsbdSupervisionReportPO nsbdSupervisionReportPO = new NsbdSupervisionReportPO();
                nsbdSupervisionReportPO.setSupervisionId(supervisionId);
                nsbdSupervisionReportPO.setSupervisionCycle(yearMoth);
                nsbdSupervisionReportPO.setSkuCode(skuPo.getSkuCode());
                nsbdSupervisionReportPO.setExtSkuCode(skuPo.getExtSkuId());
                nsbdSupervisionReportPO.setSelfLink(skuPo.getSelfLink());
                nsbdSupervisionReportPO.setSupplierName(skuPo.getShopName());
                nsbdSupervisionReportPO.setSkuId(skuPo.getSkuId());
                nsbdSupervisionReportPO.setAgreementDiscountRate(discountRate);
                nsbdSupervisionReportPO.setJdPrice(skuPo.getJdPrice());
                nsbdSupervisionReportPO.setJdLink(skuPo.getJdLink());
                // A blank self link marks the row as failed with the link warning straight away;
                // crawDeal is still called for it below.
                if (StrUtil.isBlank(skuPo.getSelfLink())) {
                    nsbdSupervisionReportPO.setWarningType(WarningTypeEnum.LINK_VAIL.getWarningType());
                    nsbdSupervisionReportPO.setWarningReason(WarningTypeEnum.LINK_VAIL.getWarinReasion());
                    nsbdSupervisionReportPO.setCheckStatus(CheckStatusEnum.FAIL.getCheckStatus());
                } else {
                    // 核实状态设置为拉取中
                    nsbdSupervisionReportPO.setSelfLink(skuPo.getSelfLink());
                    // Rows with a link start in the pulling state until crawDeal records a
                    // transaction number or a failure.
                    nsbdSupervisionReportPO.setCheckStatus(CheckStatusEnum.PULL_ING.getCheckStatus());
                }

                // 价格转为元
                nsbdSupervisionReportPO.setSalePrice(new BigDecimal(poList.get(0).getSalePrice().longValue()).movePointLeft(4));
                nsbdSupervisionReportPO.setSupplierId(skuPo.getSupplierShopId());
                nsbdSupervisionReportPO.setCommodityId(skuPo.getCommodityId());
                nsbdSupervisionReportPO.setStartTime(new Date());
                nsbdSupervisionReportPO.setOutSkuId(skuPo.getExtSkuId());

                // Saving must come before crawDeal, because the crawler outcome is written back
                // using the report id generated here.
                nsbdSupervisionReportRepository.save(nsbdSupervisionReportPO);
                crawDeal(nsbdSupervisionReportPO.getReportId(),skuPo);
            }
            pageNum ++;
        }
        return new NsbdSkuSuperviseTaskRespBO();
    }


    /**
     * 调用爬虫采集商品
     * @param reportId
     * @param uccSkuPO
     */
    private void crawDeal(Long reportId,UccSkuPO uccSkuPO) {
        try {
            // 构建请求
            Map<String, Object> params = new HashMap<>();
            // The target platform code is derived from the supplier shop id. The body sent is data
            // → {targetPlatform, skuInfos: [{skuId, url}]}, with one SKU per call.
            params.put("targetPlatform", CommerceEumus.getCrawlerSupplierCodeBySupplierId(uccSkuPO.getSupplierShopId()));
            Map<String,Object> skuMap = new HashMap<>();
            skuMap.put("skuId",uccSkuPO.getSkuId());
            skuMap.put("url",uccSkuPO.getSelfLink());
            params.put("skuInfos", Lists.newArrayList(skuMap));

            Map<String, Object> dataParams = new HashMap<>();
            dataParams.put("data",params);
            // Blocking POST of the JSON body; the raw reply is logged before it is parsed.
            String result = HttpUtil.post(crawlerSkuUrl, JSON.toJSONString(dataParams));
            log.info("爬虫返回数据 {}",result);

            CrawResultBO crawResultBO = JSON.parseObject(result,CrawResultBO.class);
            // Any respCode other than "0000" marks the row as failed; updateById receives a
            // partial object holding only the id and the status.
            if (!"0000".equals(crawResultBO.getRespCode())) {
                log.info("爬虫采集出错 入参数：{}  出参数 {}",JSON.toJSONString(params),result);
                NsbdSupervisionReportPO nsbdSupervisionReportPO = new NsbdSupervisionReportPO();
                nsbdSupervisionReportPO.setReportId(reportId);
                nsbdSupervisionReportPO.setCheckStatus(CheckStatusEnum.FAIL.getCheckStatus());
                nsbdSupervisionReportRepository.updateById(nsbdSupervisionReportPO);
            } else {
                // On success, the data string is parsed again as a crawl item and only its
                // transaction number is stored; the check status set before the call stays
                // unchanged.
                CrawResultBO.CrawSkuItem crawSkuItem = JSON.parseObject(crawResultBO.getData(),CrawResultBO.CrawSkuItem.class);
                NsbdSupervisionReportPO nsbdSupervisionReportPO = new NsbdSupervisionReportPO();
                nsbdSupervisionReportPO.setReportId(reportId);
                nsbdSupervisionReportPO.setTransactionNo(crawSkuItem.getTransactionNo());
                nsbdSupervisionReportRepository.updateById(nsbdSupervisionReportPO);
            }
        } catch (Exception e){
            // Any exception from building the request, posting it or reading the reply marks the
            // row as failed, the same way a non-success code does, and the page loop goes on.
            log.error("调用爬虫失败",e);
            // 爬虫报错
            NsbdSupervisionReportPO nsbdSupervisionReportPO = new NsbdSupervisionReportPO();
            nsbdSupervisionReportPO.setReportId(reportId);
            nsbdSupervisionReportPO.setCheckStatus(CheckStatusEnum.FAIL.getCheckStatus());
            nsbdSupervisionReportRepository.updateById(nsbdSupervisionReportPO);
        }

    }
}
