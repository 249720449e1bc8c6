/*
 * Looks up a batch of agreements by ID and attaches the supplier records linked to each one. For
 * each agreement found, a separate query loads its supplier rows, narrowed to one supplier when
 * the request names one. Each agreement is copied into a result object together with its supplier
 * list, so agreements with no matching supplier still appear in the response, with an empty list.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryListService;
import com.zenronix.nsbd.agr.bo.NsbdAgrInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryListReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryListRspBO;
import com.zenronix.nsbd.agr.bo.NsbdAgreementSupplierInfoBO;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 批量查询协议列表聚合服务
 */
@RestController
@RequestMapping(path = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryListService")
public class NsbdAgrQueryListServiceImpl implements NsbdAgrQueryListService {

    @Resource
    private NsbdAgrRepository nsbdAgrRepository;

    @Resource
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;

    @Override
    @PostMapping(value = "queryList")
    public NsbdAgrQueryListRspBO queryList(@RequestBody NsbdAgrQueryListReqBO nsbdAgrQueryListReqBO) {

        // Requested IDs that match no agreement are simply left out of the result, with no error.
        List<NsbdAgreementInfoPO> nsbdAgreementInfoPOS = nsbdAgrRepository.listByIds(nsbdAgrQueryListReqBO.getAgrIds());

        if (CollectionUtil.isEmpty(nsbdAgreementInfoPOS)){
            // When no agreement is found, the response is returned with its agreement list left
            // unset, not set to an empty list.
            return new NsbdAgrQueryListRspBO();
        }
        //查协议关联供应商
        List<NsbdAgrInfoBO> nsbdAgrInfoBOS = new ArrayList<>();
        // One supplier query is run for each agreement found, so a request for ten agreements runs
        // ten extra queries.
        nsbdAgreementInfoPOS.forEach(agr -> {
            // Suppliers are matched on the agreement's agreementId field, and the supplier
            // condition is added only when the request's supplierId is non-null, so a null
            // supplierId returns every supplier linked to the agreement.
            List<NsbdAgreementSupplierInfoPO> supplierList = nsbdAgrAgreementSupplierInfoRepository.list(
                    Wrappers.lambdaQuery(NsbdAgreementSupplierInfoPO.class)
                            .eq(NsbdAgreementSupplierInfoPO::getAgreementId, agr.getAgreementId())
                            .eq(nsbdAgrQueryListReqBO.getSupplierId() != null, NsbdAgreementSupplierInfoPO::getSupplierId, nsbdAgrQueryListReqBO.getSupplierId()));
            List<NsbdAgreementSupplierInfoBO> list = new ArrayList<>();
            // The supplier filter never removes an agreement from the result. For example, with
            // agrIds [A, B] and a supplier that only A has, both come back, A with one supplier
            // and B with an empty list.
            if (CollectionUtil.isNotEmpty(supplierList)){
                supplierList.forEach(temp -> {
                    list.add(BeanUtil.copyProperties(temp, NsbdAgreementSupplierInfoBO.class));
                });
            }
            // BeanUtil copies the properties whose names match, and the supplier list is then set
            // by hand.
            NsbdAgrInfoBO nsbdAgrInfoBO = BeanUtil.copyProperties(agr, NsbdAgrInfoBO.class);
            nsbdAgrInfoBO.setSupplierInfoList(list);
            nsbdAgrInfoBOS.add(nsbdAgrInfoBO);
        });

        NsbdAgrQueryListRspBO nsbdAgrQueryListRspBO = new NsbdAgrQueryListRspBO();
        nsbdAgrQueryListRspBO.setAgrInfoList(nsbdAgrInfoBOS);
        return nsbdAgrQueryListRspBO;
    }
}
