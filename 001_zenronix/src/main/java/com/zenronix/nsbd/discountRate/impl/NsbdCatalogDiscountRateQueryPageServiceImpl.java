/*
 * Serves a paged list of catalog discount rates over HTTP POST, optionally narrowed to one
 * supplier. It pages the repository with a MyBatis-Plus lambda query and copies each row into a
 * BO. It runs the dictionary translation over the list, then packs the page metadata and rows into
 * the response. It holds no state of its own beyond the injected repository, so each call is
 * independent.
 */
package com.zenronix.nsbd.discountRate.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateQueryPageService;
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

@RestController
@RequestMapping(
        path = {"UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdCatalogDiscountRateQueryPageService"}
)
public class NsbdCatalogDiscountRateQueryPageServiceImpl implements NsbdCatalogDiscountRateQueryPageService {


    @Resource
    private NsbdCatalogDiscountRateRepository nsbdCatalogDiscountRateRepository;


    @Override
    @PostMapping(path = {"queryList"})
    public NsbdCatalogDiscountRateQueryRespBO queryList(@RequestBody NsbdCatalogDiscountRateQueryReqBO nsbdCatalogDiscountRateQueryReqBO) {

        // The supplier condition is applied only when supplierId is non-null, so a request without
        // one pages across every supplier. Page number and size come straight from the request,
        // and the repository fills in the records, total and page count on the returned Page.
        Page<NsbdCatalogDiscountRatePO> pageList = nsbdCatalogDiscountRateRepository.page(new Page(nsbdCatalogDiscountRateQueryReqBO.getPageNo(), nsbdCatalogDiscountRateQueryReqBO.getPageSize())
                , Wrappers.lambdaQuery(NsbdCatalogDiscountRatePO.class)
                        .eq(nsbdCatalogDiscountRateQueryReqBO.getSupplierId() != null,NsbdCatalogDiscountRatePO::getSupplierId,nsbdCatalogDiscountRateQueryReqBO.getSupplierId()));
        List<NsbdCatalogDiscountRateBO> catalogDiscountRateList = new ArrayList<>();
        // Translation runs only when there are rows. An empty page still returns an empty list and
        // valid paging numbers.
        if(CollectionUtil.isNotEmpty(pageList.getRecords())){
            for(NsbdCatalogDiscountRatePO nsbdCatalogDiscountRatePO : pageList.getRecords()){
                NsbdCatalogDiscountRateBO nsbdCatalogDiscountRateBO = BeanUtil.copyProperties(nsbdCatalogDiscountRatePO,NsbdCatalogDiscountRateBO.class);
                catalogDiscountRateList.add(nsbdCatalogDiscountRateBO);
            }
            DictFrameworkUtils.translateListByAnnotation(catalogDiscountRateList);
        }

        NsbdCatalogDiscountRateQueryRespBO rspBo = new NsbdCatalogDiscountRateQueryRespBO();
        // The long values from Page are narrowed to int. The total field carries the page count,
        // while recordsTotal carries the row count; for example, 45 rows at size 10 give
        // recordsTotal 45 and total 5.
        rspBo.setPageNo((int)pageList.getCurrent());
        rspBo.setRecordsTotal((int)pageList.getTotal());
        rspBo.setRows(catalogDiscountRateList);
        rspBo.setTotal((int)pageList.getPages());
        return rspBo;
    }
}
