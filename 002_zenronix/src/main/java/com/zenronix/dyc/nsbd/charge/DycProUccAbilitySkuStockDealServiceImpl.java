/*
 * Applies a batch of SKU stock changes from a POST request, first to a per-SKU counter in the
 * cache and then to the database through the stock repository. skuStockDeal validates the request
 * and picks addStock or downStock by operation type. Both methods build the cache key from
 * redisKey and the SKU id and record each cache change in a map. They use that map to undo the
 * changes if a counter goes negative or the database write throws, and resdoList turns the request
 * items into the rows that are written.
 */
package com.zenronix.dyc.nsbd.charge;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;
import com.zenronix.dyc.pro.ucc.stock.UccSkuStockInfoDealDO;
import com.zenronix.dyc.pro.ucc.stock.api.UccSkuStockInfoRepository;
import com.zenronix.nsbd.charge.api.DycProUccAbilitySkuStockDealService;
import com.zenronix.nsbd.charge.bo.UccAbilitySkuStockDealBO;
import com.zenronix.nsbd.charge.bo.UccAbilitySkuStockDealReqBO;
import com.zenronix.nsbd.charge.bo.UccAbilitySkuStockDealRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计费扣减库存的增减库存操作入库的业务实现类
 */
@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.DycProUccAbilitySkuStockDealService")
public class DycProUccAbilitySkuStockDealServiceImpl implements DycProUccAbilitySkuStockDealService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccAbilitySkuStockDealServiceImpl.class);


    /**
     * sku库存处理表Repository类
     */
    @Autowired
    private UccSkuStockInfoRepository uccSkuStockInfoRepository;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Key prefix for the cache counters; the full key is prefix + "_" + skuId, so SKU 1001 uses
     * STOCK_UNSALE_NUM__1001.
     */
    String redisKey = "STOCK_UNSALE_NUM_";

    /**
     * sku库存处理接口
     */
    @Override
    @PostMapping(value = "skuStockDeal")
    public UccAbilitySkuStockDealRspBO skuStockDeal(@RequestBody UccAbilitySkuStockDealReqBO reqBO) {
        // Validation runs first, so the operation type is known to be non-null before equals is
        // called on it, and bad input fails before the cache is touched.
        varParameter(reqBO);
        if (reqBO.getOperType().equals(CommodityConstants.StockDealType.ADD_SKU_STOCK)) {
            addStock(reqBO);
        } else if (reqBO.getOperType().equals(CommodityConstants.StockDealType.REDUCE_SKU_STOCK)) {
            downStock(reqBO);
        } else {
            // Any other type is rejected here, before any cache or database change.
            throw new ZTBusinessException("库存处理类型错误");
        }
        UccAbilitySkuStockDealRspBO uccAbilitySkuStockDealRspBO = new UccAbilitySkuStockDealRspBO();
        uccAbilitySkuStockDealRspBO.setRespCode("0000");
        uccAbilitySkuStockDealRspBO.setRespDesc("成功");
        return uccAbilitySkuStockDealRspBO;
    }

    /**
     * Reduces stock: each amount is negated and added to its SKU's cache counter, and the whole
     * request is undone in the cache if one counter drops below zero or the database update fails.
     */
    private void downStock(UccAbilitySkuStockDealReqBO downStockDealReqBO) {
        // 本次请求已改动的缓存值，出错时据此回退
        Map<String, Double> map = new HashMap<>();
        List<UccAbilitySkuStockDealBO> uccskuStockUpdateList = downStockDealReqBO.getSkuStockUpdateList().stream().map(dealBo -> {
            // The negation changes the request's own item objects, so the list given to resdoList
            // carries the negative amounts.
            dealBo.setDealNum(dealBo.getDealNum().negate());
            return dealBo;
        }).collect(Collectors.toList());

        for (UccAbilitySkuStockDealBO bo : uccskuStockUpdateList) {
            String name = redisKey + "_" + bo.getSkuId();
            Double value = bo.getDealNum().doubleValue();
            Double downDouble = cacheClient.incrByFloat(name, value);
            // The value is merged before the check, so the item that drives a counter negative is
            // undone too; duplicate SKUs are summed, so two items of 2 for one SKU store -4 and
            // are restored by +4.
            map.merge(name, value, Double::sum);
            // Example: a counter of 3 and an amount of 5 give -2, so each key in the map gets its
            // absolute total added back and the counter returns to 3.
            if (downDouble < 0) {
                for (Map.Entry<String, Double> entry : map.entrySet()) {
                    cacheClient.incrByFloat(entry.getKey(), Math.abs(entry.getValue()));
                }
                throw new ZTBusinessException("库存不足");
            }
        }

        List<UccSkuStockInfoDealDO> downuccSkuStockInfoDealDOS = resdoList(uccskuStockUpdateList);
        try {
            uccSkuStockInfoRepository.updateSkuStockDeal(downuccSkuStockInfoDealDOS);
        } catch (Exception e) {
            // Every stored value is negative here, so adding its absolute value restores each
            // counter to its level before this request.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                cacheClient.incrByFloat(entry.getKey(), Math.abs(entry.getValue()));
            }
            throw new ZTBusinessException("数据库出错回退redies");
        }
    }


    /**
     * Increases stock: each amount is added to its SKU's cache counter and then written to the
     * database, with no lower-bound check because amounts are validated as non-negative.
     */
    private void addStock(UccAbilitySkuStockDealReqBO addStockDealReqBO) {
        // 本次请求已改动的缓存值，出错时据此回退
        Map<String, Double> map = new HashMap<>();
        for (UccAbilitySkuStockDealBO bo : addStockDealReqBO.getSkuStockUpdateList()) {
            String name = redisKey + "_" + bo.getSkuId();
            Double value = bo.getDealNum().doubleValue();
            map.merge(name, value, Double::sum);
            cacheClient.incrByFloat(name, value);
        }
        List<UccSkuStockInfoDealDO> addUccSkuStockInfoDealDOS = resdoList(addStockDealReqBO.getSkuStockUpdateList());
        try {
            uccSkuStockInfoRepository.updateSkuStockDeal(addUccSkuStockInfoDealDOS);
        } catch (Exception e) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                // Subtracting each summed amount reverses the increments made above.
                cacheClient.incrByFloat(entry.getKey(), -1 * entry.getValue());
            }
            throw new ZTBusinessException("数据库出错回退redies");
        }
    }

    /**
     * Builds one row per item by copying matching properties, assigning a new log id from the
     * sequence, and setting the stock id looked up by SKU id, which costs one repository query per
     * item. Add and reduce both use the same change type constant.
     */
    public List<UccSkuStockInfoDealDO> resdoList(List<UccAbilitySkuStockDealBO> dealReqBO) {
        List<UccSkuStockInfoDealDO> downStockList = new ArrayList<>();
        for (UccAbilitySkuStockDealBO bio : dealReqBO) {
            UccSkuStockInfoDealDO stockInfoDealDO = new UccSkuStockInfoDealDO();
            BeanUtils.copyProperties(bio, stockInfoDealDO);
            stockInfoDealDO.setSkuStockLogId(Sequence.getInstance().nextId());
            stockInfoDealDO.setSkuStockId(uccSkuStockInfoRepository.selectStockIdBySkuId(bio.getSkuId()));
            stockInfoDealDO.setChangeType(CommodityConstants.StockChangeType.DEDUCTION_ROLLBACK_STOCK);
            downStockList.add(stockInfoDealDO);
        }
        return downStockList;
    }

    /**
     * 参数校验
     *
     * @param reqBo
     */
    private void varParameter(UccAbilitySkuStockDealReqBO reqBo) {
        // Checks run in this order: non-empty list, non-null type, then each item's SKU id and
        // amount, and the first failure throws. Zero amounts pass and negative amounts are
        // rejected, so the direction of a change comes only from the operation type.
        if (CollectionUtils.isEmpty(reqBo.getSkuStockUpdateList())) {
            throw new ZTBusinessException("单品库存数据不能为空");
        }
        if (reqBo.getOperType() == null) {
            throw new ZTBusinessException("请传入正确的操作类型");
        }
        List<UccAbilitySkuStockDealBO> skuStockUpdateList = reqBo.getSkuStockUpdateList();
        skuStockUpdateList.forEach(item -> {
            if (item.getSkuId() == null) {
                throw new ZTBusinessException("单品id不能为空");
            }
            if (item.getDealNum() == null) {
                throw new ZTBusinessException("单品库存处理数量不能为空");
            }
            if (item.getDealNum().signum() < 0) {
                throw new ZTBusinessException("单品库存处理数量不能为负数");
            }
        });
    }


}
