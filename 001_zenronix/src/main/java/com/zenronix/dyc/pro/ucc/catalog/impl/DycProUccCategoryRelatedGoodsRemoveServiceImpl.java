/*
 * Handles a POST request that removes goods links by their relation ids. varParam requires a
 * non-empty relIds list, and the repository removes the links in one call. Any repository
 * exception becomes a ZTBusinessException with a fixed message, and the response is empty.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryRelatedGoodsRemoveService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryRelatedGoodsRemoveReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryRelatedGoodsRemoveRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryRelatedGoodsRemoveService")
public class DycProUccCategoryRelatedGoodsRemoveServiceImpl implements DycProUccCategoryRelatedGoodsRemoveService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("removeCategoryRelatedGoods")
    public DycProUccCategoryRelatedGoodsRemoveRspBO removeCategoryRelatedGoods(@RequestBody DycProUccCategoryRelatedGoodsRemoveReqBO dycProUccCategoryRelatedGoodsRemoveReqBO) {
        // 入参校验
        this.varParam(dycProUccCategoryRelatedGoodsRemoveReqBO);
        // 删除类目关联商品
        try{
            // Links are addressed by relIds alone, with no catalog id, so the request does not
            // need to say which catalog they belong to.
            uccCatalogRepository.removeCategoryRelatedGoods(dycProUccCategoryRelatedGoodsRemoveReqBO.getRelIds());
        }catch (Exception e){
            throw new ZTBusinessException("调用repository删除类目关联商品失败");
        }
        return new DycProUccCategoryRelatedGoodsRemoveRspBO();
    }

    /**
     * CollectionUtils.isEmpty rejects both a null list and a list of size zero. A list holding
     * only null elements is not empty, so it passes.
     */
    private void varParam(DycProUccCategoryRelatedGoodsRemoveReqBO dycProUccCategoryRelatedGoodsRemoveReqBO) {
        if(CollectionUtils.isEmpty(dycProUccCategoryRelatedGoodsRemoveReqBO.getRelIds())){
            throw new ZTBusinessException("关联id不能为空");
        }
    }
}
