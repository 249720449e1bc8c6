/*
 * Implements the brand repository on two MyBatis-Plus mappers: one for the brand table, where a
 * product brand points at a mall brand through relBrandId, and one for vendor rows linked to a
 * brand by brandId. Domain objects become table records and back through a fastjson round trip,
 * which copies fields of matching JSON name. Adding and deleting a brand touch both tables inside
 * one transaction, while the relation methods only rewrite relBrandId on brand rows. Paged reads
 * take the caller's page object and either have it filled or copy its total back, returning the
 * rows separately.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.BrandInfoDO;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.UccManageBrandListQryDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;
import com.zenronix.dyc.pro.ucc.dao.BrandInfoMapper;
import com.zenronix.dyc.pro.ucc.dao.UccBrandMapper;
import com.zenronix.dyc.pro.ucc.po.BrandInfoPO;
import com.zenronix.dyc.pro.ucc.po.UccBrandPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@Repository
public class DycProUccBranRepositoryImpl implements DycProUccBranRepository {

    @Autowired
    private UccBrandMapper brandMapper;

    /**
     * Vendor rows keyed by brandId, each carrying a vendor name.
     */
    @Autowired
    private BrandInfoMapper brandInfoMapper;

    @Override
    public List<UccBrandDO> selectBy(UccBrandDO uccBrandDO) {
        // fastjson copies by JSON name; DO fields with no match in UccBrandPO are dropped, so they
        // never become query conditions.
        UccBrandPO example = JSON.parseObject(JSON.toJSONString(uccBrandDO), UccBrandPO.class);
        return JSON.parseArray(JSON.toJSONString(brandMapper.selectList(new QueryWrapper<>(example))), UccBrandDO.class);
    }

    /**
     * rollbackFor Exception also rolls back the brand insert when the vendor insert throws a
     * checked exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBrand(UccBrandDO uccBrandDO) {
        brandMapper.insert(JSON.parseObject(JSON.toJSONString(uccBrandDO), UccBrandPO.class));
        // hasText treats null, empty and whitespace-only names as absent, so vendorName " " with
        // no vendorId writes no vendor row.
        if (uccBrandDO.getVendorId() != null || StringUtils.hasText(uccBrandDO.getVendorName())) {
            // Built from the same DO as the brand row, so the vendor row's brandId is whatever the
            // DO carries.
            brandInfoMapper.insert(JSON.parseObject(JSON.toJSONString(uccBrandDO), BrandInfoPO.class));
        }
    }

    @Override
    public void updateBrand(UccBrandDO uccBrandDO) {
        // Keys on brandId; only the brand table is written, so vendor names or IDs on the DO are
        // not saved here.
        brandMapper.updateById(JSON.parseObject(JSON.toJSONString(uccBrandDO), UccBrandPO.class));
    }

    /**
     * Both deletes share one transaction, so a failure removing vendor rows restores the brand
     * row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBrand(UccBrandDO uccBrandDO) {
        brandMapper.deleteById(uccBrandDO.getBrandId());
        brandInfoMapper.delete(new LambdaQueryWrapper<BrandInfoPO>().eq(BrandInfoPO::getBrandId, uccBrandDO.getBrandId()));
    }

    @Override
    public Integer checkBrandRCommodity(UccBrandDO uccBrandDO) {
        return brandMapper.countCommodityByBrandId(uccBrandDO.getBrandId());
    }

    @Override
    public Long checkMallBrandExist(String mallBrandName) {
        // Only mall-type brands with this exact name; with no ORDER BY, if several share the name
        // the ID returned is whichever row the database yields first.
        List<UccBrandPO> list = brandMapper.selectList(new LambdaQueryWrapper<UccBrandPO>()
                .eq(UccBrandPO::getBrandType, CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT)
                .eq(UccBrandPO::getBrandName, mallBrandName));
        return list.isEmpty() ? null : list.get(0).getBrandId();
    }

    @Override
    public List<Long> getBrandIdList(Long mallBrandId, List<String> brandNames) {
        // Only product-type brands; with mallBrandId null the relation is not checked, so
        // unrelated brands and brands of any mall brand come back too.
        return brandMapper.selectList(new LambdaQueryWrapper<UccBrandPO>()
                        .eq(UccBrandPO::getBrandType, CommodityConstants.PublicBrandType.BRAND_TYPE_PRODUCT)
                        .in(UccBrandPO::getBrandName, brandNames)
                        .eq(mallBrandId != null, UccBrandPO::getRelBrandId, mallBrandId))
                .stream().map(UccBrandPO::getBrandId).collect(Collectors.toList());
    }

    @Override
    public void updateBrandRel(Long mallBrandId, List<Long> brandIds) {
        // update(null, …) writes only the SET clauses; any earlier relation of these brands is
        // overwritten, and their brand type is not checked.
        brandMapper.update(null, new LambdaUpdateWrapper<UccBrandPO>()
                .set(UccBrandPO::getRelBrandId, mallBrandId)
                .set(UccBrandPO::getUpdateTime, new Date())
                .in(UccBrandPO::getBrandId, brandIds));
    }

    @Override
    public void cancelBrandRel(Long mallBrandId, String updateOperId, List<Long> brandIds) {
        // Touches only rows still pointing at mallBrandId, so a listed brand now related elsewhere
        // keeps that relation; updateUserId is written only when updateOperId has text.
        brandMapper.update(null, new LambdaUpdateWrapper<UccBrandPO>()
                .set(UccBrandPO::getRelBrandId, null)
                .set(StringUtils.hasText(updateOperId), UccBrandPO::getUpdateUserId, updateOperId)
                .set(UccBrandPO::getUpdateTime, new Date())
                .eq(UccBrandPO::getRelBrandId, mallBrandId)
                .in(UccBrandPO::getBrandId, brandIds));
    }

    @Override
    public void deleteRelByMallBrandIdAndBrandIds(Integer delType, Long mallBrandId, List<Long> brandIds) {
        // With mallBrandId null every listed brand loses its relation whatever it points at;
        // unlike updateBrandRel and cancelBrandRel, updateTime stays unchanged.
        brandMapper.update(null, new LambdaUpdateWrapper<UccBrandPO>()
                .set(UccBrandPO::getRelBrandId, null)
                .eq(mallBrandId != null, UccBrandPO::getRelBrandId, mallBrandId)
                .in(UccBrandPO::getBrandId, brandIds));
    }

    @Override
    public List<UccBrandDO> getRelBrandList(Long mallBrandId, Page<String> page) {
        // A fresh page is built from the caller's number and size; the ne condition leaves out the
        // mall brand itself should it point at its own ID; newest first.
        Page<UccBrandPO> poPage = brandMapper.selectPage(new Page<>(page.getPageNo(), page.getPageSize()),
                new LambdaQueryWrapper<UccBrandPO>()
                        .eq(UccBrandPO::getRelBrandId, mallBrandId)
                        .ne(UccBrandPO::getBrandId, mallBrandId)
                        .orderByDesc(UccBrandPO::getCreateTime));
        // Only the total is copied back; the caller's page gets no records, which come back as the
        // return value.
        page.setTotal(poPage.getTotal());
        return JSON.parseArray(JSON.toJSONString(poPage.getRecords()), UccBrandDO.class);
    }

    @Override
    public List<BrandInfoDO> getNoRelBrandList(String brandName, Page<BrandInfoPO> page) {
        // The pages are cut from the brand-and-vendor rows, so the count keeps the vendor join too.
        page.setOptimizeJoinOfCountSql(false);
        // The mapper fills page with records and totals; the records are then copied to
        // BrandInfoDO by JSON name.
        brandInfoMapper.selectNoRelBrandList(page, brandName);
        return JSON.parseArray(JSON.toJSONString(page.getRecords()), BrandInfoDO.class);
    }

    @Override
    public List<String> searchVendorNamebyBrandId(Long brandId) {
        // Vendor rows with a null name are skipped; ordered by row ID, and a name repeats if two
        // rows of the brand share it.
        return brandInfoMapper.selectList(new LambdaQueryWrapper<BrandInfoPO>()
                        .eq(BrandInfoPO::getBrandId, brandId)
                        .isNotNull(BrandInfoPO::getVendorName)
                        .orderByAsc(BrandInfoPO::getId))
                .stream().map(BrandInfoPO::getVendorName).collect(Collectors.toList());
    }

    @Override
    public List<UccBrandPO> getBrandDetailGroupObjList(Page<UccBrandPO> page, UccManageBrandListQryDO qryDO) {
        // mallBrandName matches the brand's own name as a substring; the other filters apply only
        // when set.
        LambdaQueryWrapper<UccBrandPO> wrapper = new LambdaQueryWrapper<UccBrandPO>()
                .like(StringUtils.hasText(qryDO.getMallBrandName()), UccBrandPO::getBrandName, qryDO.getMallBrandName())
                .eq(StringUtils.hasText(qryDO.getBrandCode()), UccBrandPO::getBrandCode, qryDO.getBrandCode())
                .eq(StringUtils.hasText(qryDO.getBrandStatus()), UccBrandPO::getBrandStatus, qryDO.getBrandStatus())
                .eq(qryDO.getBrandType() != null, UccBrandPO::getBrandType, qryDO.getBrandType())
                .orderByDesc(UccBrandPO::getCreateTime);
        // The OR sits inside and(...), so it is bracketed and cannot widen the other filters; {0}
        // binds the name as a parameter.
        if (StringUtils.hasText(qryDO.getBrandName())) {
            // A brand matches by its own name or by the name of a brand related to it.
            wrapper.and(w -> w.like(UccBrandPO::getBrandName, qryDO.getBrandName()).or()
                    .apply("brand_id IN (SELECT rel_brand_id FROM ucc_brand WHERE brand_name LIKE CONCAT('%', {0}, '%'))", qryDO.getBrandName()));
        }
        // selectPage fills the given page, which the loop and the return then read.
        brandMapper.selectPage(page, wrapper);
        for (UccBrandPO po : page.getRecords()) {
            // One extra query per row, so a page of 10 costs 10 more: the names of the brands
            // pointing at this one, itself excluded, sorted by name.
            po.setBrandNameList(brandMapper.selectList(new LambdaQueryWrapper<UccBrandPO>()
                            .select(UccBrandPO::getBrandName)
                            .eq(UccBrandPO::getRelBrandId, po.getBrandId())
                            .ne(UccBrandPO::getBrandId, po.getBrandId())
                            .orderByAsc(UccBrandPO::getBrandName))
                    .stream().map(UccBrandPO::getBrandName).collect(Collectors.toList()));
        }
        return page.getRecords();
    }
}
