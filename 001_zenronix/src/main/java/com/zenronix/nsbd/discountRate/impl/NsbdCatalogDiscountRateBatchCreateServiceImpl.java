/*
 * Saves a batch of discount rates that may span several suppliers, all in one transaction that
 * rolls back on any exception. Suppliers with no check record first get one in the finished state.
 * Then each supplier's stored rates not named in the request are deleted, rows without an ID are
 * inserted, and rows with an ID are updated by ID. Before each of the insert and update batches,
 * the check records of the suppliers involved get their update time and user stamped.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateBatchCreateService;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBatchCreateReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBatchCreateRespBO;
import com.zenronix.nsbd.enums.SupplierCatalogCheckStatus;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;
import com.zenronix.nsbd.repository.diccountRate.NsbdCatalogDiscountRateRepository;
import com.zenronix.nsbd.repository.discount.api.NsbdSupplierCatalogCheckRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateBatchCreateService")
public class NsbdCatalogDiscountRateBatchCreateServiceImpl implements NsbdCatalogDiscountRateBatchCreateService {
    private static final Logger log = LoggerFactory.getLogger(NsbdCatalogDiscountRateBatchCreateServiceImpl.class);

    @Resource
    private NsbdCatalogDiscountRateRepository nsbdCatalogDiscountRateRepository;

    @Resource
    private NsbdSupplierCatalogCheckRepository nsbdSupplierCatalogCheckRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public NsbdCatalogDiscountRateBatchCreateRespBO catalogDiscountRateBatchCreate(NsbdCatalogDiscountRateBatchCreateReqBO reqBO) {
        // Duplicate supplier IDs collapse in the set, so one check record is considered per
        // supplier however many rates it has in the request.
        Set<Long> supplierIds = reqBO.getCatalogDiscountRateList().stream().map(NsbdCatalogDiscountRateBO::getSupplierId).collect(Collectors.toSet());
        List<NsbdSupplierCatalogCheckPO> supplierCatalogCheckList = nsbdSupplierCatalogCheckRepository.list(Wrappers.lambdaQuery(NsbdSupplierCatalogCheckPO.class)
                .in(NsbdSupplierCatalogCheckPO::getSupplierId, supplierIds));
        List<Long> addSupplierIds = new ArrayList<>();
        if (CollectionUtil.isEmpty(supplierCatalogCheckList)) {
            addSupplierIds.addAll(supplierIds);
        } else {
            // Example: request suppliers 1, 2 and 3 with a record only for 2 gives addSupplierIds
            // of 1 and 3. The empty-list branch above is the same filter with nothing to exclude.
            List<Long> existSupplierIds = supplierCatalogCheckList.stream().map(NsbdSupplierCatalogCheckPO::getSupplierId).collect(Collectors.toList());
            List<Long> needAddSupplierIds = supplierIds.stream().filter(spId -> !existSupplierIds.contains(spId)).collect(Collectors.toList());
            addSupplierIds.addAll(needAddSupplierIds);
        }
        if (CollectionUtil.isNotEmpty(addSupplierIds)) {
            List<NsbdSupplierCatalogCheckPO> nsbdSupplierCatalogCheckPOList = addSupplierIds.stream().map(supplierId -> {
                NsbdSupplierCatalogCheckPO nsbdSupplierCatalogCheckPO = new NsbdSupplierCatalogCheckPO();
                nsbdSupplierCatalogCheckPO.setSupplierId(supplierId);
                // New records start as finished, so checkDiscountRate, which refuses only
                // suppliers with no record or a waiting one, can start a check straight away.
                nsbdSupplierCatalogCheckPO.setCheckStatus(SupplierCatalogCheckStatus.FINISH_CHECK.getCheckStatus());
                nsbdSupplierCatalogCheckPO.setCreateTime(new Date());
                nsbdSupplierCatalogCheckPO.setCreateUserId(reqBO.getUserId());
                nsbdSupplierCatalogCheckPO.setCreateUserName(reqBO.getUserName());
                nsbdSupplierCatalogCheckPO.setUpdateTime(new Date());
                return nsbdSupplierCatalogCheckPO;
            }).collect(Collectors.toList());
            // Saved inside the same transaction, so a failure later in the method also removes
            // these records.
            nsbdSupplierCatalogCheckRepository.saveBatch(nsbdSupplierCatalogCheckPOList);
        }

        log.info("需要删除的供应商id为：{}", JSON.toJSONString(supplierIds));
        // Every stored rate row of each supplier in the request, except rows whose ID the request
        // carries, is deleted before the rows below are written. The request list therefore stands
        // as that supplier's full set of rates.
        List<Long> keepIds = reqBO.getCatalogDiscountRateList().stream()
                .map(NsbdCatalogDiscountRateBO::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // The notIn condition is added only when keepIds is not empty; with no IDs in the request,
        // every stored rate of those suppliers is removed. Example: supplier 7 has rows 10, 11 and
        // 12, and the request sends row 11 plus one row without an ID, so 10 and 12 are deleted,
        // 11 is updated and the new row is inserted.
        nsbdCatalogDiscountRateRepository.remove(Wrappers.lambdaQuery(NsbdCatalogDiscountRatePO.class)
                .in(NsbdCatalogDiscountRatePO::getSupplierId, reqBO.getCatalogDiscountRateList().stream()
                        .map(NsbdCatalogDiscountRateBO::getSupplierId)
                        .collect(Collectors.toSet()))
                .notIn(CollectionUtil.isNotEmpty(keepIds), NsbdCatalogDiscountRatePO::getId, keepIds));

        List<NsbdCatalogDiscountRatePO> createCatalogDiscountRateList = new ArrayList<>();
        List<NsbdCatalogDiscountRatePO> updateCatalogDiscountRateList = new ArrayList<>();
        for (NsbdCatalogDiscountRateBO discountRateBO : reqBO.getCatalogDiscountRateList()) {
            // The request object is copied field by field. A null ID decides between insert and
            // update, and only the matching create or update audit fields are filled.
            NsbdCatalogDiscountRatePO discountRatePO = BeanUtil.copyProperties(discountRateBO, NsbdCatalogDiscountRatePO.class);
            if (discountRatePO.getId() == null) {
                discountRatePO.setCreateTime(new Date());
                discountRatePO.setCreateUserId(reqBO.getUserId());
                discountRatePO.setCreateUserName(reqBO.getUserName());
                createCatalogDiscountRateList.add(discountRatePO);
            } else {
                discountRatePO.setUpdateTime(new Date());
                discountRatePO.setUpdateUserName(reqBO.getUserName());
                discountRatePO.setUpdateUserId(reqBO.getUserId());
                updateCatalogDiscountRateList.add(discountRatePO);
            }
        }

        if (CollectionUtil.isNotEmpty(createCatalogDiscountRateList)) {
            Set<Long> suppIds = createCatalogDiscountRateList.stream().map(NsbdCatalogDiscountRatePO::getSupplierId).collect(Collectors.toSet());
            // Only audit fields are set here and the check status is left as it is, so a running
            // check keeps its waiting state.
            nsbdSupplierCatalogCheckRepository.update(Wrappers.lambdaUpdate(NsbdSupplierCatalogCheckPO.class)
                    .set(NsbdSupplierCatalogCheckPO::getUpdateTime, new Date())
                    .set(NsbdSupplierCatalogCheckPO::getUpdateUserId, reqBO.getUserId())
                    .set(NsbdSupplierCatalogCheckPO::getUpdateUserName, reqBO.getUserName())
                    .in(NsbdSupplierCatalogCheckPO::getSupplierId, suppIds));
            nsbdCatalogDiscountRateRepository.saveBatch(createCatalogDiscountRateList);
        }
        if (CollectionUtil.isNotEmpty(updateCatalogDiscountRateList)) {
            // A supplier with both new and existing rows is stamped in both blocks, and the second
            // stamp replaces the first.
            Set<Long> suppIds = updateCatalogDiscountRateList.stream().map(NsbdCatalogDiscountRatePO::getSupplierId).collect(Collectors.toSet());
            nsbdSupplierCatalogCheckRepository.update(Wrappers.lambdaUpdate(NsbdSupplierCatalogCheckPO.class)
                    .set(NsbdSupplierCatalogCheckPO::getUpdateTime, new Date())
                    .set(NsbdSupplierCatalogCheckPO::getUpdateUserId, reqBO.getUserId())
                    .set(NsbdSupplierCatalogCheckPO::getUpdateUserName, reqBO.getUserName())
                    .in(NsbdSupplierCatalogCheckPO::getSupplierId, suppIds));
            // Rows are matched by the request's IDs, which the delete above left in place.
            nsbdCatalogDiscountRateRepository.updateBatchById(updateCatalogDiscountRateList);
        }
        // The response carries no data; failures reach the caller as exceptions after the
        // transaction is rolled back.
        return new NsbdCatalogDiscountRateBatchCreateRespBO();
    }
}
