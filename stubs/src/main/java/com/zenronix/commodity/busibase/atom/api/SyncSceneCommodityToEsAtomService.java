package com.zenronix.commodity.busibase.atom.api;

import com.zenronix.commodity.base.bo.SyncSceneCommodityToEsReqBO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the commodity centre's search-index sync. There is no search engine here: the
 * index is a map in this process from SKU id to the last operation type synced for it.
 */
@Service
public class SyncSceneCommodityToEsAtomService {

    private static final Logger log = LoggerFactory.getLogger(SyncSceneCommodityToEsAtomService.class);

    private final Map<Long, Integer> index = new ConcurrentHashMap<>();

    public void syncSceneCommodityToEs(SyncSceneCommodityToEsReqBO reqBO) {
        if (reqBO.getSkuIds() != null) {
            reqBO.getSkuIds().forEach(skuId -> index.put(skuId, reqBO.getOperType()));
        }
        log.info("同步搜索 supplierId={} operType={} skuIds={}", reqBO.getSupplierId(), reqBO.getOperType(), reqBO.getSkuIds());
    }
}
