package com.zenronix.dyc.pro.ucc.brand.api;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.BrandInfoDO;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.UccManageBrandListQryDO;
import com.zenronix.dyc.pro.ucc.po.BrandInfoPO;
import com.zenronix.dyc.pro.ucc.po.UccBrandPO;

import java.util.List;

/**
 * 品牌仓储
 */
public interface DycProUccBranRepository {

    /**
     * Brands matching every non-null field of the given DO.
     */
    List<UccBrandDO> selectBy(UccBrandDO uccBrandDO);

    /**
     * Stores the brand, and its vendor when the DO names one.
     */
    void addBrand(UccBrandDO uccBrandDO);

    /**
     * Updates the non-null fields of the brand.
     */
    void updateBrand(UccBrandDO uccBrandDO);

    /**
     * Deletes the brand and its vendors.
     */
    void deleteBrand(UccBrandDO uccBrandDO);

    /**
     * Counts the commodities of the brand.
     */
    Integer checkBrandRCommodity(UccBrandDO uccBrandDO);

    /**
     * 商城品牌ID of the given name, or null.
     */
    Long checkMallBrandExist(String mallBrandName);

    /**
     * 商品品牌ID with the given names, related to mallBrandId when it is given.
     */
    List<Long> getBrandIdList(Long mallBrandId, List<String> brandNames);

    /**
     * Relates the product brands to the mall brand.
     */
    void updateBrandRel(Long mallBrandId, List<Long> brandIds);

    /**
     * Unrelates the product brands from the mall brand.
     */
    void cancelBrandRel(Long mallBrandId, String updateOperId, List<Long> brandIds);

    /**
     * Removes the relation of the given brands (only where it points at mallBrandId, when that is
     * given). delType 1, the only kind called, removes by brand ID.
     */
    void deleteRelByMallBrandIdAndBrandIds(Integer delType, Long mallBrandId, List<Long> brandIds);

    /**
     * One page of the brands related to the mall brand; the totals go into the page.
     */
    List<UccBrandDO> getRelBrandList(Long mallBrandId, Page<String> page);

    /**
     * One page of the product brands related to no mall brand, a row per brand and vendor.
     */
    List<BrandInfoDO> getNoRelBrandList(String brandName, Page<BrandInfoPO> page);

    /**
     * 供应商名称 of the brand.
     */
    List<String> searchVendorNamebyBrandId(Long brandId);

    /**
     * One page of brands with the names of the brands related to each.
     */
    List<UccBrandPO> getBrandDetailGroupObjList(Page<UccBrandPO> page, UccManageBrandListQryDO qryDO);
}
