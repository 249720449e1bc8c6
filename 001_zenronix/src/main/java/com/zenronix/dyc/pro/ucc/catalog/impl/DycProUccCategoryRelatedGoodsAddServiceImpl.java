/*
 * Handles a POST request that links goods to a catalog entry. varParam checks that both
 * commodityTypeIds and guideCatalogId are present, and the repository then receives both in one
 * call, list first. Any repository exception becomes a ZTBusinessException with a fixed message,
 * and the response is empty.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryRelatedGoodsAddService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryRelatedGoodsAddReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryRelatedGoodsAddRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryRelatedGoodsAddService")
public class DycProUccCategoryRelatedGoodsAddServiceImpl implements DycProUccCategoryRelatedGoodsAddService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("addCategoryRelatedGoods")
    public DycProUccCategoryRelatedGoodsAddRspBO addCategoryRelatedGoods(@RequestBody DycProUccCategoryRelatedGoodsAddReqBO dycProUccCategoryRelatedGoodsAddReqBO) {
        // 入参校验
        this.varParam(dycProUccCategoryRelatedGoodsAddReqBO);
        // 添加类目关联商品
        try{
            // The whole list goes to the repository in one call together with the catalog id. This
            // code does not remove duplicate ids from the list, so they reach the repository as
            // sent.
            uccCatalogRepository.addCategoryRelatedGoods(dycProUccCategoryRelatedGoodsAddReqBO.getCommodityTypeIds(),dycProUccCategoryRelatedGoodsAddReqBO.getGuideCatalogId());
        }catch (Exception e){
            throw new ZTBusinessException("调用repository增加类目关联商品失败");
        }
        return new DycProUccCategoryRelatedGoodsAddRspBO();
    }

    /**
     * The list is checked first, so a request missing both values reports the empty list.
     * CollectionUtils.isEmpty treats a null list and a list of size zero alike.
     */
    private void varParam(DycProUccCategoryRelatedGoodsAddReqBO dycProUccCategoryRelatedGoodsAddReqBO) {
        if(CollectionUtils.isEmpty(dycProUccCategoryRelatedGoodsAddReqBO.getCommodityTypeIds())){
            throw new ZTBusinessException("商品id列表不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryRelatedGoodsAddReqBO.getGuideCatalogId())){
            throw new ZTBusinessException("类目id不能为空");
        }
    }
}
