/*
 * Serves a POST endpoint that lists supplier catalog check records and returns them as business
 * objects. The repository query is optionally narrowed by supplier id, each stored row is
 * converted to a BO by property copying, and the resulting list is wrapped in a response object.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.nsbd.discountRate.api.NsbdSupplierCatalogCheckQueryService;
import com.zenronix.nsbd.discountRate.bo.NsbdSupplierCatalogCheckBO;
import com.zenronix.nsbd.discountRate.bo.NsbdSupplierCatalogCheckReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdSupplierCatalogCheckRespBO;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;
import com.zenronix.nsbd.repository.discount.api.NsbdSupplierCatalogCheckRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdSupplierCatalogCheckQueryService")
public class NsbdSupplierCatalogCheckQueryServiceImpl implements NsbdSupplierCatalogCheckQueryService {

    @Resource
    private NsbdSupplierCatalogCheckRepository nsbdSupplierCatalogCheckRepository;

    @PostMapping("querySupplierCatalogCheck")
    @Override
    public NsbdSupplierCatalogCheckRespBO querySupplierCatalogCheck(@RequestBody NsbdSupplierCatalogCheckReqBO reqBO) {

        // The eq condition only applies when supplierId is non-null, so a request without a
        // supplier id returns every row in the table.
        List<NsbdSupplierCatalogCheckPO> nsbdSupplierCatalogCheckList=nsbdSupplierCatalogCheckRepository.list(Wrappers.lambdaQuery(NsbdSupplierCatalogCheckPO.class).eq(reqBO.getSupplierId() != null, NsbdSupplierCatalogCheckPO::getSupplierId, reqBO.getSupplierId()));
        // With no matching rows, the response is returned without its list ever being set, so
        // callers get whatever default the response BO holds rather than an empty list.
        if(CollectionUtil.isEmpty(nsbdSupplierCatalogCheckList)){
            return new NsbdSupplierCatalogCheckRespBO();
        }
        List<NsbdSupplierCatalogCheckBO> result =new ArrayList<>();
        for (NsbdSupplierCatalogCheckPO nsbdSupplierCatalogCheckPO : nsbdSupplierCatalogCheckList){
            // Properties are copied by matching name, so a PO field with no same-named BO property
            // is dropped from the output.
            result.add(BeanUtil.copyProperties(nsbdSupplierCatalogCheckPO, NsbdSupplierCatalogCheckBO.class));
        }
        NsbdSupplierCatalogCheckRespBO respBO = new NsbdSupplierCatalogCheckRespBO();
        respBO.setSupplierCatalogCheckList(result);
        return respBO;
    }


}
