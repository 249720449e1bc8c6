/*
 * Imports order service charge rows for sale orders. The request is validated row by row, then
 * converted into persistence objects. Each object gets a generated id, the configured rate, an
 * ought charge computed from its collate amount, status 0, an unpaid amount and a create time.
 * Inside one transaction, every existing row for the imported sale order ids is deleted and the
 * new rows are batch-saved. Any exception is logged, written as a failed business log entry and
 * rethrown as a business exception.
 */
package com.zenronix.nsbd.charge.impl;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.busibase.atom.api.UccSystemBusiLogCreateAtomService;
import com.zenronix.commodity.busibase.atom.bo.UccSystemBusiLogCreateAtomReqBO;
import com.zenronix.dyc.pro.ucc.constant.UccConstants;
import com.zenronix.nsbd.charge.api.NsbdAddOrderServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddOrderServiceChargeRspBO;
import com.zenronix.nsbd.po.NsbdOrderServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdOrderServiceChargeRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @program: pesapp-supplier-nsbd
 * @description: 订单服务费导入实现层
 **/
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/" +
        "com.zenronix.nsbd.charge.api.NsbdAddOrderServiceChargeInfoService")
public class NsbdAddOrderServiceChargeInfoServiceImpl  implements NsbdAddOrderServiceChargeInfoService {
    private static final Logger log = LoggerFactory.getLogger(NsbdAddOrderServiceChargeInfoServiceImpl.class);
    /**
     * Rate is read as a percentage and defaults to 0 when the property is absent, so every
     * imported charge would then be 0.00.
     */
    @Value("${nsbd.charge.orderServiceChargeRate:0}")
    private BigDecimal orderServiceChargeRate;
    @Autowired
    private NsbdOrderServiceChargeRepository nsbdOrderServiceChargeRepository;
    @Autowired
    private UccSystemBusiLogCreateAtomService uccSystemBusiLogCreateAtomService;
    @Autowired
    private PlatformTransactionManager transactionManager;
    @PostMapping("addOrderServiceChargeInfo")
    @Override
    public NsbdAddOrderServiceChargeRspBO addOrderServiceChargeInfo(@RequestBody NsbdAddOrderServiceChargeInfoReqBO reqBo) {
        UccSystemBusiLogCreateAtomReqBO uccSystemBusiLogCreateAtomReqBO = new UccSystemBusiLogCreateAtomReqBO();
        // The request text is captured before the try block, so the failure log entry can carry it
        // even when validation is what fails.
        uccSystemBusiLogCreateAtomReqBO.setReqParam(reqBo.toString());
        try {
            //参数校验
            this.checkInfo(reqBo);
            //入参对象转换
            List<NsbdOrderServiceChargePO> orderServiceChargePOList  = JSON.parseArray(JSON.toJSONString(reqBo.getOrderServiceChargeList()), NsbdOrderServiceChargePO.class);
            // Sale order ids of all rows, collected so the transaction can clear their earlier
            // rows; duplicates are kept and are harmless in the IN condition.
            List<Long> importSaleOrderIds = new ArrayList<>();
            orderServiceChargePOList.forEach(nsbdOrderServiceChargePO -> {
                // Ids come from the shared sequence generator rather than from the request, so
                // client-supplied charge ids are overwritten.
                nsbdOrderServiceChargePO.setChargeId(Sequence.getInstance().nextId());
                nsbdOrderServiceChargePO.setServiceRate(orderServiceChargeRate);
                // Ought charge is collateAmount × rate / 100, rounded half-up to 2 decimals; e.g.
                // collate 123.45 with rate 3 gives 370.35 / 100 = 3.7035, stored as 3.70.
                nsbdOrderServiceChargePO.setOughtServiceCharge(nsbdOrderServiceChargePO.getCollateAmount().multiply(orderServiceChargeRate).divide(BigDecimal.valueOf(100L),2, BigDecimal.ROUND_HALF_UP));
                // Every imported row starts at status 0, and the next line makes its unpaid amount
                // equal to the full ought charge.
                nsbdOrderServiceChargePO.setPayStatus(0);
                nsbdOrderServiceChargePO.setUnpaidServiceCharge(nsbdOrderServiceChargePO.getOughtServiceCharge());
                nsbdOrderServiceChargePO.setCreateTime(new Date());
                importSaleOrderIds.add(nsbdOrderServiceChargePO.getSaleOrderId());
            });
            // Delete and insert share one transaction, so a failing batch save rolls the delete
            // back and the old rows for those orders survive.
            new TransactionTemplate(transactionManager).execute(status -> {
                //执行订单服务费表中已有数据删除
                deleteOrderServiceCharge(importSaleOrderIds);
                //执行数据导入
                nsbdOrderServiceChargeRepository.saveBatch(orderServiceChargePOList);
                return null;
            });
        } catch (Exception e) {
            log.error("订单服务费新增接口异常", e);
            // Failure details go into the business log request built above: exception text, FAIL
            // flag, one failure, the full stack trace, this class as caller and the
            // order-service-fee type.
            uccSystemBusiLogCreateAtomReqBO.setRspParam(e.toString());
            uccSystemBusiLogCreateAtomReqBO.setLogFlag(UccConstants.LogFlag.FAIL);
            uccSystemBusiLogCreateAtomReqBO.setFailureCount(1);
            uccSystemBusiLogCreateAtomReqBO.setFailureReason(ExceptionUtil.stacktraceToString(e));
            uccSystemBusiLogCreateAtomReqBO.setCallService("com.zenronix.nsbd.charge.impl.NsbdAddOrderServiceChargeInfoServiceImpl");
            uccSystemBusiLogCreateAtomReqBO.setBusiType(UccConstants.ServiceFeeType.ORDER_SERVICE_FEE);
            // Log writing gets its own try so that a failure there is only logged and does not
            // replace the original exception thrown below.
            try {
                uccSystemBusiLogCreateAtomService.createSystemBusiLog(uccSystemBusiLogCreateAtomReqBO);
            } catch (Exception e1) {
                log.error("记录业务日志失败:{}", e1.toString());
            }
            // Only the message is passed on, so validation errors reach the caller with their
            // row-numbered text, while the stack trace is kept only in the log.
            throw new ZTBusinessException(e.getMessage());
        }
        // Success returns an empty response object; no ids or counts are reported back.
        return new NsbdAddOrderServiceChargeRspBO();
    }
    //删除已导入的订单数据
    private void deleteOrderServiceCharge(List<Long> importSaleOrderIds){
        // The id list is never empty here, because checkInfo rejects an empty request list before
        // any ids are collected.
        QueryWrapper<NsbdOrderServiceChargePO> queryWrapper =  new QueryWrapper<>();
        queryWrapper.lambda().in(NsbdOrderServiceChargePO::getSaleOrderId,importSaleOrderIds);
        nsbdOrderServiceChargeRepository.deletByCondition(queryWrapper);
    }
    /**
     * Validation fails fast on the first missing field, reporting a 1-based row number; e.g. a
     * null sale order id in the third row gives a message starting "第3条数据".
     */
    private void checkInfo(NsbdAddOrderServiceChargeInfoReqBO reqBo) {
        // A null request and a null or empty row list are rejected alike, before any per-row check
        // runs.
        if(reqBo == null || CollectionUtils.isEmpty(reqBo.getOrderServiceChargeList())){
            throw new ZTBusinessException("订单服务费新增接口入参不能为空");
        }
        for (int i = 0; i < reqBo.getOrderServiceChargeList().size(); i++) {
            if (reqBo.getOrderServiceChargeList().get(i).getSaleOrderId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,订单ID不能为空");
            }
            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getSaleOrderNo())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,订单编号不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getPurchaseCompanyId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,采购单位ID不能为空");
            }
            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getPurchaseCompanyName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,采购单位名称不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getSupplierId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,供应商ID不能为空");
            }
            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getSupplierName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,供应商名称不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getOrderPlaceryId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,下单人ID不能为空");
            }
            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getOrderPlacerName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,下单人名称不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getOrderCreateTime() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,下单时间不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getOrderAmount() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,订单金额不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getAcceptAmount() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,验收金额不能为空");
            }
            if (reqBo.getOrderServiceChargeList().get(i).getCollateAmount() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,对账金额不能为空");
            }
        }
    }
}
