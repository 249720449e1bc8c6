/*
 * Exposes a POST endpoint that, in one transaction, links product brands to mall brands or removes
 * those links. Request rows are first checked one by one by their type. Then addMallBrand turns
 * each mall brand name into an id, creating a disabled mall brand when the name is unknown, and
 * writes that id into the matching rows. Next, updateBrand splits the rows by type: dealCancelRel
 * removes links and dealCreateRel adds them, both through the shared repository. The ids of mall
 * brands created in this call are then passed to deleteMallBrand, and the whole sequence rolls
 * back if any step throws.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DyProUccManagerMallBrandUpdateService;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.bo.BrandESBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateCheckBusiReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateCheckBusiRspBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerMallBrandUpdateRspBo;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DyProUccManagerMallBrandUpdateService")
public class DyProUccManagerMallBrandUpdateServiceImpl implements DyProUccManagerMallBrandUpdateService {

    private static final Logger log = LoggerFactory.getLogger(DyProUccManagerMallBrandUpdateServiceImpl.class);

    /**
     * Shared by every step below for all brand reads and writes, so everything one request does
     * runs in the same transaction.
     */
    @Autowired
    private DycProUccBranRepository repository;

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions too, so the RuntimeExceptions
     * thrown by dealCancelRel and dealCreateRel undo any mall brands that addMallBrand already
     * inserted.
     */
    @PostMapping("updateBrandInfo")
    @Transactional(rollbackFor = Exception.class)
    @Override
    public UccManagerMallBrandUpdateRspBo updateBrandInfo(@RequestBody UccManagerMallBrandUpdateReqBo reqBo) {
        // A failed check returns this response with only busiMsg set, before any repository call,
        // so nothing has been written.
        UccManagerMallBrandUpdateRspBo rspBo = new UccManagerMallBrandUpdateRspBo();
        // Fills the request-level update* audit fields from the caller fields before any check
        // runs.
        parameter(reqBo);
        if (null == reqBo || CollectionUtils.isEmpty(reqBo.getBrandInfo())) {
            rspBo.setBusiMsg("必须维护一条数据以上");
            return rspBo;
        }
        if (!CollectionUtils.isEmpty(reqBo.getBrandInfo())) {
            // Checks stop at the first bad row and reject the whole request, so no row is
            // processed unless every row passes.
            for (UccManagerMallBrandUpdateBo bo : reqBo.getBrandInfo()) {
                if (ObjectUtils.isEmpty(bo.getType())) {
                    rspBo.setBusiMsg("入参操作类型不能为空");
                    return rspBo;
                }
                if (!CommodityConstants.PublicBrandType.BRAND_TYPE_PRODUCT.equals(bo.getType()) && !CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT.equals(bo.getType())) {
                    rspBo.setBusiMsg("未知的入参操作类型");
                    return rspBo;
                }
                // BRAND_TYPE_PRODUCT rows remove a link and need an existing mallBrandId.
                // MALL_TYPE_PRODUCT rows add a link and need only a mall brand name, because
                // addMallBrand can find or create the id.
                if (CommodityConstants.PublicBrandType.BRAND_TYPE_PRODUCT.equals(bo.getType())) {
                    if (null == bo.getMallBrandId() || !StringUtils.hasText(bo.getBrandName())) {
                        rspBo.setBusiMsg("解除关联时，商城品牌ID与商品品牌名称不能为空");
                        return rspBo;
                    }
                } else if (CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT.equals(bo.getType())) {
                    if (!StringUtils.hasText(bo.getMallBrandName()) || !StringUtils.hasText(bo.getBrandName())) {
                        rspBo.setBusiMsg("新增关联时，商城品牌名称与商品品牌名称不能为空");
                        return rspBo;
                    }
                }
            }
        }

        // addMallBrand changes the row objects in place and hands back the same list.
        UccManagerMallBrandUpdateCheckBusiReqBO updateCheckBusiReqBo = new UccManagerMallBrandUpdateCheckBusiReqBO();
        updateCheckBusiReqBo.setBrandInfo(reqBo.getBrandInfo());
        UccManagerMallBrandUpdateCheckBusiRspBO updateCheckBusiRspBo = addMallBrand(updateCheckBusiReqBo);
        // The list is replaced only when it is non-empty. When there are no MALL_TYPE_PRODUCT
        // rows, addMallBrand leaves brandInfo unset, and the original rows are kept.
        if (!CollectionUtils.isEmpty(updateCheckBusiRspBo.getBrandInfo())) {
            reqBo.setBrandInfo(updateCheckBusiRspBo.getBrandInfo());
        }
        // Runs after addMallBrand, because dealCreateRel skips any group whose first row still has
        // no mallBrandId.
        UccManagerMallBrandUpdateRspBo busiRspBo = updateBrand(reqBo);

        syncEs();
        // The list holds only the ids addMallBrand inserted in this call. Mall brands that already
        // existed by name are not in it.
        if (!CollectionUtils.isEmpty(updateCheckBusiRspBo.getMallBrandIdList())) {
            updateCheckBusiReqBo.setMallBrandIdList(updateCheckBusiRspBo.getMallBrandIdList());
            deleteMallBrand(updateCheckBusiRspBo.getMallBrandIdList());
        }

        return busiRspBo;
    }

    private void syncEs() {
        //TODO:es 数据同步
        log.info("同步ES.........................");
    }

    /**
     * 业务校验
     * 1、新增关联商品品牌名称，如果商城品牌名称不存在，进行新增商城品牌，如果已经存在在的，则继续
     *
     * @param reqBo
     * @return UccManagerMallBrandUpdateCheckBusiRspBO
     */
    public UccManagerMallBrandUpdateCheckBusiRspBO addMallBrand(UccManagerMallBrandUpdateCheckBusiReqBO reqBo) {
        UccManagerMallBrandUpdateCheckBusiRspBO rspBo = new UccManagerMallBrandUpdateCheckBusiRspBO();
        List<Long> mallBrandIdList = new ArrayList<>();

        // 按操作类型分组
        Map<Integer, List<UccManagerMallBrandUpdateBo>> collectByType =
                reqBo.getBrandInfo().stream().collect(Collectors.groupingBy(UccManagerMallBrandUpdateBo::getType));

        // 新增商城品牌
        if (CollectionUtils.isEmpty(collectByType.get(CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT))) {
            rspBo.setMallBrandIdList(mallBrandIdList);
            return rspBo;
        }

        // 按商城品牌名称分组
        Map<String, List<UccManagerMallBrandUpdateBo>> collect =
                collectByType.get(CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT).stream()
                        .collect(Collectors.groupingBy(UccManagerMallBrandUpdateBo::getMallBrandName));

        if (CollectionUtils.isEmpty(collect)) {
            rspBo.setMallBrandIdList(mallBrandIdList);
            return rspBo;
        }
        collect.forEach((mallBrandName, updateBrandList) -> {
            if (CollectionUtils.isEmpty(updateBrandList)) {
                return;
            }
            // Each group is judged by its first row only. If that row already carries a
            // mallBrandId, the whole group is left as it is.
            if (null == updateBrandList.get(0).getMallBrandId()) {
                // An existing mall brand with this name is reused. Only when none exists is a new
                // id drawn from Sequence and a brand inserted.
                Long mallBrandId = repository.checkMallBrandExist(mallBrandName);
                if (null == mallBrandId) {
                    mallBrandId = Sequence.getInstance().nextId();
                    // 新增品牌
                    UccBrandDO uccBrandDealDo = new UccBrandDO();
                    uccBrandDealDo.setBrandId(mallBrandId);
                    uccBrandDealDo.setBrandType(CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT);
                    // The new mall brand points at itself through relBrandId. It starts in DISABLE
                    // status with a fixed brand code.
                    uccBrandDealDo.setRelBrandId(mallBrandId);
                    uccBrandDealDo.setBrandCode("brand_code");
                    uccBrandDealDo.setBrandStatus(CommodityConstants.PublicStatusType.DISABLE);
                    uccBrandDealDo.setBrandEnName(null);
                    uccBrandDealDo.setBrandName(mallBrandName);
                    uccBrandDealDo.setBrandLogo(null);
                    uccBrandDealDo.setEffTime(new Date());
                    // The ParsePosition overload of parse returns null on failure instead of
                    // throwing.
                    uccBrandDealDo.setExpTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2099-12-31 23:59:59", new ParsePosition(0)));
                    uccBrandDealDo.setBrandDesc(null);
                    uccBrandDealDo.setTrademarkNum(null);
                    uccBrandDealDo.setBrandOwner(null);
                    uccBrandDealDo.setCreateTime(new Date());
                    uccBrandDealDo.setUpdateTime(new Date());
                    // The first row's updateOperId is recorded as both creator and updater of the
                    // new brand.
                    uccBrandDealDo.setUpdateUserId(Long.valueOf(updateBrandList.get(0).getUpdateOperId()));
                    uccBrandDealDo.setCreateUserId(Long.valueOf(updateBrandList.get(0).getUpdateOperId()));
                    uccBrandDealDo.setRemark(null);
                    uccBrandDealDo.setTrademarkCard(null);

                    repository.addBrand(uccBrandDealDo);
                    // Only ids inserted here are collected. Reused ids are not added.
                    mallBrandIdList.add(mallBrandId);
                }
                Long finalMallBrandId = mallBrandId;
                // The id is written into every row of the request whose mall brand name matches,
                // of either type, not just the rows in this group.
                reqBo.getBrandInfo().forEach(reqBrand -> {
                    if (mallBrandName.equals(reqBrand.getMallBrandName())) {
                        reqBrand.setMallBrandId(finalMallBrandId);
                    }
                });
            }
        });

        // The response carries the same mutated row list that was passed in.
        rspBo.setBrandInfo(reqBo.getBrandInfo());
        rspBo.setMallBrandIdList(mallBrandIdList);
        return rspBo;
    }

    /**
     * 删除品牌
     */
    public void deleteMallBrand(List<Long> brandIds) {

        // Hands the ids created by addMallBrand to the repository relation delete, with null as
        // the second argument.
        repository.deleteRelByMallBrandIdAndBrandIds(1, null, brandIds);

    }

    public UccManagerMallBrandUpdateRspBo updateBrand(UccManagerMallBrandUpdateReqBo reqBo) {
        // Returned with no fields set here. The work of this method is the repository writes made
        // in dealCancelRel and dealCreateRel.
        UccManagerMallBrandUpdateRspBo rspBo = new UccManagerMallBrandUpdateRspBo();

        List<BrandESBO> brandList = new ArrayList<>();
        // 按操作类型分组
        Map<Integer, List<UccManagerMallBrandUpdateBo>> collect =
                reqBo.getBrandInfo().stream().collect(Collectors.groupingBy(UccManagerMallBrandUpdateBo::getType));
        // 按商城品牌ID分组
        List<Long> dealCancelRel = dealCancelRel(collect.get(CommodityConstants.PublicBrandType.BRAND_TYPE_PRODUCT));
        if (!CollectionUtils.isEmpty(dealCancelRel)) {
            BrandESBO brandEsBo = new BrandESBO();
            brandEsBo.setBrandIdList(dealCancelRel);
            // For the ids whose link was removed, brand_id and brand_name are mapped to
            // expressions that read the stored origin_brand_id and origin_brand_name.
            Map<Object, Object> updateMap = new HashMap<>(2);
            updateMap.put("brand_id", "ctx._source.origin_brand_id");
            updateMap.put("brand_name", "ctx._source.origin_brand_name");
            brandEsBo.setBrandMap(updateMap);
            brandList.add(brandEsBo);
        }
        // 按商城品牌名称分组
        Map<List<Long>, Map<Object, Object>> dealCreateRel =
                dealCreateRel(collect.get(CommodityConstants.PublicBrandType.MALL_TYPE_PRODUCT));
        if (!CollectionUtils.isEmpty(dealCreateRel)) {
            dealCreateRel.forEach((idList, brandMap) -> {
                BrandESBO brandEsBo = new BrandESBO();
                brandEsBo.setBrandIdList(idList);
                brandEsBo.setBrandMap(brandMap);
                brandList.add(brandEsBo);
            });
        }

        return rspBo;
    }

    /**
     * 解除关联
     *
     * @param uccMallBrandUpdateAbilityBos
     */
    private List<Long> dealCancelRel(List<UccManagerMallBrandUpdateBo> uccMallBrandUpdateAbilityBos) {
        List<Long> brandIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(uccMallBrandUpdateAbilityBos)) {
            // 按商城品牌ID分组
            Map<Long, List<UccManagerMallBrandUpdateBo>> collect =
                    uccMallBrandUpdateAbilityBos.stream().collect(Collectors.groupingBy(UccManagerMallBrandUpdateBo::getMallBrandId));

            if (!CollectionUtils.isEmpty(collect)) {
                collect.forEach((mallBrandId, updateBrandList) -> {
                    if (CollectionUtils.isEmpty(updateBrandList)) {
                        return;
                    }
                    // 查出要解除关联的商品品牌ID
                    List<Long> idList = repository.getBrandIdList(mallBrandId, updateBrandList.stream().map(UccManagerMallBrandUpdateBo::getBrandName).collect(Collectors.toList()));
                    if (CollectionUtils.isEmpty(idList)) {
                        throw new RuntimeException("未找到要解除关联的商品品牌名称");
                    }
                    // The first row's updateOperId is used for the whole group.
                    repository.cancelBrandRel(mallBrandId, updateBrandList.get(0).getUpdateOperId(), idList);
                    // Collects the mall brand id, not the product brand ids returned by the
                    // lookup.
                    brandIdList.add(mallBrandId);
                });
            }
        }
        return brandIdList;
    }

    private Map<List<Long>, Map<Object, Object>> dealCreateRel(List<UccManagerMallBrandUpdateBo> uccMallBrandUpdateAbilityBos) {
        Map<List<Long>, Map<Object, Object>> brandMap = new HashMap<>(1);
        if (!CollectionUtils.isEmpty(uccMallBrandUpdateAbilityBos)) {
            // 按商城品牌名称分组
            Map<String, List<UccManagerMallBrandUpdateBo>> collect =
                    uccMallBrandUpdateAbilityBos.stream().collect(Collectors.groupingBy(UccManagerMallBrandUpdateBo::getMallBrandName));


            collect.forEach((mallBrandName, updateBrandList) -> {
                if (CollectionUtils.isEmpty(updateBrandList)) {
                    return;
                }
                // The id comes from the first row, as filled by addMallBrand. A null id skips the
                // group without an error.
                Long mallBrandId = updateBrandList.get(0).getMallBrandId();
                if (null == mallBrandId) {
                    return;
                }
                // Unlike dealCancelRel, this passes null as the mall brand id and matches only by
                // product brand names.
                List<Long> idList = repository.getBrandIdList(null, updateBrandList.stream().map(UccManagerMallBrandUpdateBo::getBrandName).collect(Collectors.toList()));
                if (CollectionUtils.isEmpty(idList)) {
                    throw new RuntimeException("未找到要关联的商品品牌名称");
                }

                repository.updateBrandRel(mallBrandId, idList);
                Map<Object, Object> mallBrandMap = new HashMap<>();
                // Values are stored as literal expression text. For example, id 42 and name Acme
                // give "42L" and "'Acme'".
                mallBrandMap.put("brand_id", mallBrandId + "L");
                mallBrandMap.put("brand_name", "'" + mallBrandName + "'");
                // The key is a List, so HashMap compares keys by list equality. Two names that
                // resolve to an equal id list share one entry, and the later one replaces the
                // earlier.
                brandMap.put(idList, mallBrandMap);
            });
        }
        return brandMap;
    }

    /**
     * 入参处理
     *
     * @param reqBO
     */
    public void parameter(UccManagerMallBrandUpdateReqBo reqBO) {
        // Each update* field is filled from its matching caller field only when it is empty, so
        // values the caller sent are kept.
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserId())) {
            reqBO.setUpdateUserId(reqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserName())) {
            reqBO.setUpdateUserName(reqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgId())) {
            reqBO.setUpdateOrgId(reqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgName())) {
            reqBO.setUpdateOrgName(reqBO.getOrgName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyId())) {
            reqBO.setUpdateCompanyId(reqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyName())) {
            reqBO.setUpdateCompanyName(reqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateTime())) {
            try {
                // The update time is stored as text in the yyyy-MM-dd HH:mm:ss pattern, taken from
                // the current time.
                reqBO.setUpdateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            } catch (Exception e) {
                new ZTBusinessException("时间格式化失败");
            }
        }
    }
}
