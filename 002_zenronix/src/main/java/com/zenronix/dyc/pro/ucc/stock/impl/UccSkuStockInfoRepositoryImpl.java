/*
 * Applies a list of stock changes in one transaction and writes one log row per change. Each
 * change gets its stock id from the change itself or, when that is null, from the oldest stock row
 * of its SKU. If the SKU has no stock row, a row with stock 0 is inserted first. The quantity is
 * then added through the mapper's addStockNum. A result of zero affected rows throws a business
 * exception, and because rollbackFor covers Exception, every change and row already written for
 * the list is undone.
 */
package com.zenronix.dyc.pro.ucc.stock.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.dao.UccSkuStockLogMapper;
import com.zenronix.dyc.pro.ucc.dao.UccSkuStockMapper;
import com.zenronix.dyc.pro.ucc.po.UccSkuStockLogPO;
import com.zenronix.dyc.pro.ucc.po.UccSkuStockPO;
import com.zenronix.dyc.pro.ucc.stock.UccSkuStockInfoDealDO;
import com.zenronix.dyc.pro.ucc.stock.api.UccSkuStockInfoRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Repository
public class UccSkuStockInfoRepositoryImpl implements UccSkuStockInfoRepository {

    @Autowired
    private UccSkuStockMapper skuStockMapper;

    @Autowired
    private UccSkuStockLogMapper skuStockLogMapper;

    @Override
    public Long selectStockIdBySkuId(Long skuId) {
        // Sorting by create time picks the oldest row when a SKU has several stock rows. An empty
        // result gives null, which makes updateSkuStockDeal insert a row.
        List<UccSkuStockPO> stocks = skuStockMapper.selectList(new LambdaQueryWrapper<UccSkuStockPO>()
                .eq(UccSkuStockPO::getSkuId, skuId).orderByAsc(UccSkuStockPO::getCreateTime));
        return stocks.isEmpty() ? null : stocks.get(0).getSkuStockId();
    }

    /**
     * A SKU without a stock row gets one (stock 0) on its first change. The changes of the list
     * stand or fall together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSkuStockDeal(List<UccSkuStockInfoDealDO> dealDOList) {
        for (UccSkuStockInfoDealDO dealDO : dealDOList) {
            // A stock id carried by the change takes precedence, and the lookup by SKU runs only
            // when that id is null.
            Long skuStockId = dealDO.getSkuStockId() != null ? dealDO.getSkuStockId() : selectStockIdBySkuId(dealDO.getSkuId());
            if (skuStockId == null) {
                UccSkuStockPO stockPO = new UccSkuStockPO();
                // The INPUT id type means the key has to be set here before insert, and the same
                // value is read back as the stock id for the update.
                stockPO.setSkuStockId(Sequence.getInstance().nextId());
                stockPO.setSkuId(dealDO.getSkuId());
                stockPO.setStockNum(BigDecimal.ZERO);
                stockPO.setCreateTime(new Date());
                skuStockMapper.insert(stockPO);
                skuStockId = stockPO.getSkuStockId();
            }
            // Zero affected rows is treated as insufficient stock. The exception also discards a
            // stock row just inserted for this change.
            if (skuStockMapper.addStockNum(skuStockId, dealDO.getDealNum()) == 0) {
                throw new ZTBusinessException("单品库存不足,单品id:" + dealDO.getSkuId());
            }
            UccSkuStockLogPO logPO = new UccSkuStockLogPO();
            // The log row takes its id from the caller's change and does not generate one here.
            logPO.setSkuStockLogId(dealDO.getSkuStockLogId());
            logPO.setSkuStockId(skuStockId);
            logPO.setSkuId(dealDO.getSkuId());
            logPO.setDealNum(dealDO.getDealNum());
            logPO.setChangeType(dealDO.getChangeType());
            logPO.setCreateTime(new Date());
            skuStockLogMapper.insert(logPO);
        }
    }
}
