/*
 * Takes a batch of inquiry service-charge records, validates them, gives each a flat charge based
 * on its deal amount, drops those whose inquiry id is already stored, and saves the rest. Records
 * are copied from the request through a JSON round trip and given a fresh id and an unpaid
 * starting state. Their inquiry ids are gathered for one lookup of existing rows. Stored inquiries
 * are left untouched rather than replaced, so resending a batch only adds inquiries not yet
 * recorded.
 */
package com.zenronix.nsbd.charge.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeInquiryServiceChargeInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdInquiryServiceChargeRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价服务费信息新增接口的功能实现
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService")
public class NsbdAddInquiryServiceChargeInfoServiceImpl implements NsbdAddInquiryServiceChargeInfoService {
    private static final Logger log = LoggerFactory.getLogger(NsbdAddInquiryServiceChargeInfoServiceImpl.class);

    /**
     * Repository used to look up inquiry ids that are already stored and to batch-save new rows.
     */
    @Autowired
    private NsbdInquiryServiceChargeRepository nsbdInquiryServiceChargeRepository;

    /**
     * Validation runs first and throws on the first bad item, so nothing is saved for a batch that
     * contains any invalid record.
     */
    @Override
    @PostMapping("addInquiryServiceChargeInfo")
    public NsbdAddInquiryServiceChargeRspBO addInquiryServiceChargeInfo(@RequestBody NsbdAddInquiryServiceChargeInfoReqBO reqBo) {
        // 校验入参
        checkInfo(reqBo);
        // Copies request items into persistence objects by matching property names through
        // fastjson serialisation and parsing.
        List<NsbdInquiryServiceChargePO> inquiryServiceChargePOList = JSON.parseArray(JSON.toJSONString(reqBo.getInquiryServiceChargeBOList()), NsbdInquiryServiceChargePO.class);
        List<Long> importInquiryIds = new ArrayList<>();
        for (NsbdInquiryServiceChargePO inquiryServiceChargePO : inquiryServiceChargePOList) {
            inquiryServiceChargePO.setChargeId(Sequence.getInstance().nextId());
            // checkInfo guarantees a positive deal amount, so compareTo never meets null. A deal
            // of 100000 or more is charged 500 and anything below is charged 0, so 100000.00
            // yields 500 and 99999.99 yields 0. compareTo ignores scale, so 100000 and 100000.00
            // are treated alike.
            if (inquiryServiceChargePO.getDealAmount().compareTo(BigDecimal.valueOf(100000)) >= 0) {
                inquiryServiceChargePO.setOughtServiceCharge(BigDecimal.valueOf(500));
            } else {
                inquiryServiceChargePO.setOughtServiceCharge(BigDecimal.ZERO);
            }
            inquiryServiceChargePO.setPayStatus(0);
            // Unpaid starts equal to the ought charge, so rows below the threshold start with
            // nothing unpaid.
            inquiryServiceChargePO.setUnpaidServiceCharge(inquiryServiceChargePO.getOughtServiceCharge());
            inquiryServiceChargePO.setCreateTime(new Date());

            // Inquiry ids are gathered for the single existence query below.
            importInquiryIds.add(inquiryServiceChargePO.getInquiryId());
        }
        // 过滤掉已存在的询价单
        List<Long> existingInquiryIds = getInquiryIds(importInquiryIds);

        // getInquiryIds can return null, which isEmpty treats the same as an empty list.
        if (!CollectionUtils.isEmpty(existingInquiryIds)) {
            for (Long existingInquiryId : existingInquiryIds) {
                // A fresh iterator for each existing id lets every matching record be removed
                // through iterator.remove without a ConcurrentModificationException. For example,
                // request ids 1, 2 and 3 with 2 already stored leave records 1 and 3 to save.
                Iterator<NsbdInquiryServiceChargePO> iterator = inquiryServiceChargePOList.iterator();
                while (iterator.hasNext()) {
                    NsbdInquiryServiceChargePO inquiryServiceChargePO = iterator.next();
                    if (existingInquiryId.equals(inquiryServiceChargePO.getInquiryId())) {
                        iterator.remove();
                    }
                }
            }
        }

        // 保存数据
        if (!CollectionUtils.isEmpty(inquiryServiceChargePOList)) {
            // This is skipped when every record already existed, so a fully repeated batch returns
            // normally without writing anything.
            nsbdInquiryServiceChargeRepository.saveBatch(inquiryServiceChargePOList);
        }


        // The response is empty, and errors surface only as exceptions.
        return new NsbdAddInquiryServiceChargeRspBO();
    }

    /**
     * 查询已存在的inquiryIds
     *
     * @param importInquiryIds 导入的询价单id列表
     */
    private List<Long> getInquiryIds(List<Long> importInquiryIds) {
        // Returns null instead of an empty list when there is no input. The caller checks the
        // result with isEmpty, which accepts both.
        if (CollectionUtils.isEmpty(importInquiryIds)) {
            return null;
        }

        QueryWrapper<NsbdInquiryServiceChargePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().in(NsbdInquiryServiceChargePO::getInquiryId, importInquiryIds);


        // Returns the inquiry ids of stored rows that match the imported ids, as the repository
        // query reports them.
        return nsbdInquiryServiceChargeRepository.selectInquiryIds(queryWrapper);
    }

    /**
     * 详细信息的校验
     *
     * @param reqBo 请求参数
     */
    private void checkInfo(NsbdAddInquiryServiceChargeInfoReqBO reqBo) {
        // A null request or an empty list is rejected before the item checks.
        if (reqBo == null || CollectionUtils.isEmpty(reqBo.getInquiryServiceChargeBOList())) {
            throw new ZTBusinessException("询价服务费新增接口入参不能为空");
        }


        // Each item is checked in order, and the first failing field throws with the item's
        // 1-based position in the message.
        for (int i = 0; i < reqBo.getInquiryServiceChargeBOList().size(); i++) {
            NsbdChargeInquiryServiceChargeInfoBO inquiryServiceChargeBO = reqBo.getInquiryServiceChargeBOList().get(i);
            if (inquiryServiceChargeBO.getInquiryId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价单ID不能为空");
            }

            if (StringUtils.isEmpty(inquiryServiceChargeBO.getInquiryNo())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价单编号不能为空");
            }

            if (inquiryServiceChargeBO.getInquiryCompanyId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价单位ID不能为空");
            }

            if (StringUtils.isEmpty(inquiryServiceChargeBO.getInquiryCompanyName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价单位名称不能为空");
            }

            if (inquiryServiceChargeBO.getSupplierId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,中选供应商ID不能为空");
            }

            if (StringUtils.isEmpty(inquiryServiceChargeBO.getSupplierName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,中选供应商名称不能为空");
            }

            if (inquiryServiceChargeBO.getInquiryPlaceryId() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价人ID不能为空");
            }

            if (StringUtils.isEmpty(inquiryServiceChargeBO.getInquiryPlacerName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价人名称不能为空");
            }

            if (inquiryServiceChargeBO.getInquiryFinishTime() == null) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价完成时间不能为空");
            }

            // Unlike the other fields, the deal amount must also be greater than zero, so zero or
            // negative values are rejected. This keeps the threshold test in the main method
            // working only on non-null positive amounts.
            if (inquiryServiceChargeBO.getDealAmount() == null || inquiryServiceChargeBO.getDealAmount().compareTo(BigDecimal.ZERO) <= 0) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,成交金额必须大于0");
            }

            if (StringUtils.isEmpty(inquiryServiceChargeBO.getInquiryName())) {
                throw new ZTBusinessException("第" + (i + 1) + "条数据,询价名称不能为空");
            }

        }
    }
}
