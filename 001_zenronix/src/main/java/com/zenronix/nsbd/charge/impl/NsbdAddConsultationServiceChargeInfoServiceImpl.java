/*
 * Takes a batch of order service-charge records, checks every required field, works out each
 * record's charge from its accepted amount and service rate, then replaces any stored records for
 * the same sale orders with the new batch. The request list is copied into persistence objects
 * through a JSON round trip. Each object gets a fresh id and an unpaid starting state, and the
 * sale order ids are gathered so older rows can be deleted before the batch is saved. The delete
 * and the save run in one transaction, so a failure in either leaves the stored rows as they were.
 */
package com.zenronix.nsbd.charge.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.charge.api.NsbdAddConsultationServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeRspBO;
import com.zenronix.nsbd.po.NsbdConsultationServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdConsultationServiceChargeRepository;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 协议服务费信息新增接口的功能实现
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAddConsultationServiceChargeInfoService")
public class NsbdAddConsultationServiceChargeInfoServiceImpl implements NsbdAddConsultationServiceChargeInfoService {
    private static final Logger log = LoggerFactory.getLogger(NsbdAddConsultationServiceChargeInfoServiceImpl.class);

    /**
     * Repository used both to delete earlier rows by sale order id and to batch-save the new rows.
     */
    @Autowired
    private NsbdConsultationServiceChargeRepository nsbdConsultationServiceChargeRepository;

    /**
     * Validation runs before any conversion, so one bad item rejects the whole batch with nothing
     * written. rollbackFor Exception makes checked exceptions roll back the delete too, as well as
     * runtime ones.
     */
    @Override
    @PostMapping("addConsultationServiceChargeInfo")
    @Transactional(rollbackFor = Exception.class)
    public NsbdAddConsultationServiceChargeRspBO addConsultationServiceChargeInfo(@RequestBody NsbdAddConsultationServiceChargeInfoReqBO reqBo) {
        // 校验入参
        checkInfo(reqBo);
        // Serialising the request list and parsing it back copies fields into the persistence type
        // by matching property names, and properties that type lacks are dropped.
        List<NsbdConsultationServiceChargePO> nsbdConsultationServiceChargePOList = JSON.parseArray(JSON.toJSONString(reqBo.getOrderServiceChargeList()), NsbdConsultationServiceChargePO.class);
        List<Long> importSaleOrderIds = new ArrayList<>();
        for (NsbdConsultationServiceChargePO nsbdConsultationServiceChargePO : nsbdConsultationServiceChargePOList) {
            nsbdConsultationServiceChargePO.setChargeId(Sequence.getInstance().nextId());
            // This cannot meet null because checkInfo rejects a missing acceptAmount or
            // serviceRate. For example, 1234.56 × 0.015 = 18.5184 is stored as 18.52, and a
            // product of 0.125 rounds half-up to 0.13.
            nsbdConsultationServiceChargePO.setOughtServiceCharge(nsbdConsultationServiceChargePO.getAcceptAmount().multiply(nsbdConsultationServiceChargePO.getServiceRate()).setScale(2, RoundingMode.HALF_UP));
            // Every new row starts at pay status 0 with its whole ought charge unpaid, whatever
            // the caller sent for those fields.
            nsbdConsultationServiceChargePO.setPayStatus(0);
            nsbdConsultationServiceChargePO.setUnpaidServiceCharge(nsbdConsultationServiceChargePO.getOughtServiceCharge());
            nsbdConsultationServiceChargePO.setCreateTime(new Date());

            // Ids are collected in request order, and a sale order that appears twice adds the
            // same id twice, which the IN condition accepts.
            importSaleOrderIds.add(nsbdConsultationServiceChargePO.getSaleOrderId());
        }
        // 删除已存在的订单信息
        deleteOrderServiceCharge(importSaleOrderIds);

        // 保存数据
        nsbdConsultationServiceChargeRepository.saveBatch(nsbdConsultationServiceChargePOList);

        // The response carries no data, and failures are reported only by thrown exceptions.
        return new NsbdAddConsultationServiceChargeRspBO();
    }

    /**
     * 删除已存在的订单信息
     *
     * @param importSaleOrderIds 导入的订单id列表
     */
    private void deleteOrderServiceCharge(List<Long> importSaleOrderIds) {

        QueryWrapper<NsbdConsultationServiceChargePO> queryWrapper = new QueryWrapper<>();
        // Builds a condition matching every stored row whose sale order id is in the import list.
        // The list is never empty here, because checkInfo rejects an empty request and every item
        // must carry a sale order id.
        queryWrapper.lambda().in(NsbdConsultationServiceChargePO::getSaleOrderId, importSaleOrderIds);

        // Removes every row for these sale orders whatever its pay status, so an import replaces
        // earlier data for an order rather than adding to it.
        nsbdConsultationServiceChargeRepository.remove(queryWrapper);
    }

    /**
     * 详细信息的校验
     *
     * @param reqBo 请求参数
     */
    private void checkInfo(NsbdAddConsultationServiceChargeInfoReqBO reqBo) {
        // A null request or an empty list is rejected before any per-item check.
        if (reqBo == null || CollectionUtils.isEmpty(reqBo.getOrderServiceChargeList())) {
            throw new ZTBusinessException("协议服务费新增接口入参不能为空");
        }


        // Items are checked in order, and the first missing field stops validation. The message
        // gives a 1-based position, so a missing order number on the third item reports item 3.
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

            if (reqBo.getOrderServiceChargeList().get(i).getServiceRate() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,服务费率不能为空");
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

            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getConsultationNo())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,协议编号不能为空");
            }

            if (StringUtils.isEmpty(reqBo.getOrderServiceChargeList().get(i).getEnterpriseConsultationNo())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,企业协议编号不能为空");
            }

        }
    }
}
