/*
 * Resolves, for each requested supplier, catalog and SKU triple, the stored catalog discount rate
 * and whether the supplier may still add SKUs. Each item triggers one repository lookup by
 * supplier and catalog. Each match also triggers a SKU count for that supplier. The count is
 * compared with a configurable limit chosen by the rate row's catalog type. Matches become BOs in
 * request order, and the list is returned in the response.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.dyc.pro.ucc.sku.api.UccSkuRepository;
import com.zenronix.nsbd.discountRate.api.NsbdDiscountRateQueryService;
import com.zenronix.nsbd.discountRate.bo.NsbdDiscountRateQueryReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdDiscountRateQueryRespBO;
import com.zenronix.nsbd.discountRate.bo.NsbdSkuDiscountRateBO;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;
import com.zenronix.nsbd.repository.diccountRate.NsbdCatalogDiscountRateRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        path = {"UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdDiscountRateQueryService"}
)
public class NsbdDiscountRateQueryServiceImpl implements NsbdDiscountRateQueryService {

    @Resource
    private NsbdCatalogDiscountRateRepository nsbdCatalogDiscountRateRepository;

    @Resource
    private UccSkuRepository uccSkuRepository;

    // Limit applied when the catalog type is 2, configurable with a default of 20000.
    @Value("${sku_limit_count_gyp:20000}")
    private Long skuLimitCountGyp;

    // Limit applied when the catalog type is 1, configurable with a default of 8000.
    @Value("${sku_limit_count_bgyp:8000}")
    private Long skuLimitCountBgyp;

    @Override
    @PostMapping(value = "queryDiscountRate")
    public NsbdDiscountRateQueryRespBO queryDiscountRate(@RequestBody NsbdDiscountRateQueryReqBO nsbdDiscountRateQueryReqBO) {
        // An empty or absent item list short-circuits to a response with no discount-rate list
        // set, and no queries run.
        if(CollectionUtils.isEmpty(nsbdDiscountRateQueryReqBO.getSupplierSkuInfoList())){
            return new NsbdDiscountRateQueryRespBO();
        }
        List<NsbdSkuDiscountRateBO> nsbdSkuDiscountRateList = new ArrayList<>();
        for(NsbdDiscountRateQueryReqBO.SupplierSkuInfo supplierSkuInfo : nsbdDiscountRateQueryReqBO.getSupplierSkuInfoList()){
            // The lookup matches on both supplier and catalog. Items with no stored rate are
            // skipped, so the output can be shorter than the input.
            NsbdCatalogDiscountRatePO nsbdCatalogDiscountRatePO = nsbdCatalogDiscountRateRepository.getOne(Wrappers.lambdaQuery(NsbdCatalogDiscountRatePO.class)
                    .eq(NsbdCatalogDiscountRatePO::getSupplierId,supplierSkuInfo.getSupplierId())
                    .eq(NsbdCatalogDiscountRatePO::getCatalogId,supplierSkuInfo.getCatalogId()));
            if(nsbdCatalogDiscountRatePO != null){
                NsbdSkuDiscountRateBO nsbdSkuDiscountRateBO = BeanUtil.copyProperties(nsbdCatalogDiscountRatePO,NsbdSkuDiscountRateBO.class);
                // The rate row carries no SKU, so the SKU id is copied from the request item to
                // tie the result back to it.
                nsbdSkuDiscountRateBO.setSkuId(supplierSkuInfo.getSkuId());

                // 供应商商品数达到对应目录类型的上限时，限制标识为false
                Long listSkuCount = uccSkuRepository.listSkuCount(supplierSkuInfo.getSupplierId());
                if( 1 == nsbdCatalogDiscountRatePO.getCatalogType()){
                    // The flag is false once the count reaches the limit. With the default 8000, a
                    // count of 8000 gives 7999 < 8000, so false, and a count of 7999 gives true.
                    // Catalog types other than 1 or 2 leave the flag unset.
                    if( skuLimitCountBgyp - 1 < listSkuCount){
                        nsbdSkuDiscountRateBO.setLimitFlag(false);
                    }else{
                        nsbdSkuDiscountRateBO.setLimitFlag(true);
                    }
                }else if( 2 == nsbdCatalogDiscountRatePO.getCatalogType()){
                    if( skuLimitCountGyp - 1 < listSkuCount){
                        nsbdSkuDiscountRateBO.setLimitFlag(false);
                    }else{
                        nsbdSkuDiscountRateBO.setLimitFlag(true);
                    }
                }
                nsbdSkuDiscountRateList.add(nsbdSkuDiscountRateBO);
            }
        }

        NsbdDiscountRateQueryRespBO respBO = new NsbdDiscountRateQueryRespBO();
        respBO.setDiscountRateList(nsbdSkuDiscountRateList);
        return respBO;
    }
}
