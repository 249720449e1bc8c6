/*
 * Serves the supplier catalog discount-rate query as a REST endpoint on the same path and method
 * mapping the Feign client interface declares, so remote calls through that interface arrive here.
 * It loads rows from the repository, optionally filtered by supplier id, copies each persisted row
 * into a business object, and returns them wrapped in a response object.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateQueryService;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateQueryReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdCatalogDiscountRateQueryRespBO;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;
import com.zenronix.nsbd.repository.diccountRate.NsbdCatalogDiscountRateRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商手册折扣率接口-Impl
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/" +
        "com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateQueryService")
public class NsbdCatalogDiscountRateQueryServiceImpl implements NsbdCatalogDiscountRateQueryService {
    @Resource
    private NsbdCatalogDiscountRateRepository nsbdCatalogDiscountRateRepository;

    /**
     * The supplier filter is added only when supplierId is non-null; with a null supplierId the
     * query has no supplier condition and returns every row.
     */
    @Override
    @PostMapping("queryList")
    public NsbdCatalogDiscountRateQueryRespBO queryList(@RequestBody NsbdCatalogDiscountRateQueryReqBO nsbdCatalogDiscountRateQueryReqBO) {
        // 查询供应商手册折扣率
        List<NsbdCatalogDiscountRatePO> nsbdCatalogDiscountRateList = nsbdCatalogDiscountRateRepository.list(Wrappers.lambdaQuery(NsbdCatalogDiscountRatePO.class)
                .eq(nsbdCatalogDiscountRateQueryReqBO.getSupplierId() != null, NsbdCatalogDiscountRatePO::getSupplierId, nsbdCatalogDiscountRateQueryReqBO.getSupplierId()));
        // Starts as an empty list so the response carries an empty list rather than null when
        // nothing matches.
        List<NsbdCatalogDiscountRateBO> catalogDiscountRateList = new ArrayList<>();
        // Hutool's isNotEmpty is false for both a null and an empty result, so either skips the
        // copy loop.
        if (CollectionUtil.isNotEmpty(nsbdCatalogDiscountRateList)) {
            for (NsbdCatalogDiscountRatePO nsbdCatalogDiscountRatePO : nsbdCatalogDiscountRateList) {
                // Copies same-named properties from the persisted row into a new business object.
                NsbdCatalogDiscountRateBO catalogDiscountRateBO = BeanUtil.copyProperties(nsbdCatalogDiscountRatePO, NsbdCatalogDiscountRateBO.class);
                catalogDiscountRateList.add(catalogDiscountRateBO);
            }
        }
        NsbdCatalogDiscountRateQueryRespBO respBO = new NsbdCatalogDiscountRateQueryRespBO();
        respBO.setCatalogDiscountRateList(catalogDiscountRateList);
        return respBO;
    }

}
