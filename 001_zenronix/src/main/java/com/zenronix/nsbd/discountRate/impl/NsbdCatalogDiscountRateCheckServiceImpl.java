/*
 * Starts a background discount-rate check for one supplier. It refuses suppliers with no check
 * record or with one already waiting, marks the record waiting, and hands
 * CheckDiscountRateTask.execute to a private thread pool, which marks the record finished when
 * done. If the pool refuses the task, the record's earlier status is written back before the error
 * is thrown.
 */
package com.zenronix.nsbd.discountRate.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateCheckService;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateCheckReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateCheckRespBO;
import com.zenronix.nsbd.enums.SupplierCatalogCheckStatus;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;
import com.zenronix.nsbd.repository.discount.api.NsbdSupplierCatalogCheckRepository;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 执行折扣率核查
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateCheckService")
public class NsbdCatalogDiscountRateCheckServiceImpl implements NsbdCatalogDiscountRateCheckService {

    @Resource
    private NsbdSupplierCatalogCheckRepository nsbdSupplierCatalogCheckRepository;

    @Resource
    private CheckDiscountRateTask checkDiscountRateTask;

    // 最高5个任务 最大队列容量10
    private ThreadPoolExecutor checkThreadPoolExecutor = new ThreadPoolExecutor(2, 5, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10));

    @Override
    @PostMapping("checkDiscountRate")
    public synchronized NsbdCatalogDiscountRateCheckRespBO checkDiscountRate(@RequestBody NsbdCatalogDiscountRateCheckReqBO reqBO) {
        NsbdSupplierCatalogCheckPO nsbdSupplierCatalogCheck = nsbdSupplierCatalogCheckRepository.getOne(Wrappers.lambdaQuery(NsbdSupplierCatalogCheckPO.class).eq(NsbdSupplierCatalogCheckPO::getSupplierId, reqBO.getSupplierId()));
        if(nsbdSupplierCatalogCheck == null){
            throw new ZTBusinessException("未配置折扣率");
        }
        if(SupplierCatalogCheckStatus.WAIT_CHECK.getCheckStatus().equals(nsbdSupplierCatalogCheck.getCheckStatus())){
            throw new ZTBusinessException("正在核查中");
        }
        NsbdSupplierCatalogCheckPO temp = new NsbdSupplierCatalogCheckPO();
        temp.setId(nsbdSupplierCatalogCheck.getId());
        temp.setCheckStatus(SupplierCatalogCheckStatus.WAIT_CHECK.getCheckStatus());
        nsbdSupplierCatalogCheckRepository.updateById(temp);

        try {
            checkThreadPoolExecutor.execute(() -> {
                checkDiscountRateTask.execute(reqBO.getSupplierId(), nsbdSupplierCatalogCheck.getId());
            });
        } catch (RejectedExecutionException e) {
            // Restoring the earlier status keeps the record from staying waiting with no task
            // running, which would make every later request for this supplier fail as already
            // being checked.
            temp.setCheckStatus(nsbdSupplierCatalogCheck.getCheckStatus());
            nsbdSupplierCatalogCheckRepository.updateById(temp);
            throw new ZTBusinessException("核查任务繁忙，请稍后重试");
        }
        return new NsbdCatalogDiscountRateCheckRespBO();
    }
}
