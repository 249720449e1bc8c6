/*
 * Handles a POST that deletes a batch of commodity types. The ids are validated up front: all must
 * exist and none may still have SKUs, otherwise nothing is deleted. Deletion then runs in a fixed
 * order: catalog links for each type, then the property groups of the types, then the relations
 * between those groups and their properties, and finally the types themselves. The property group
 * list is read before the groups are deleted and passed on to the relation delete. Each failing
 * step ends the request with a ZTBusinessException.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRCatalogCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuDO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccCommodityTypeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeDeleteService;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeDeleteReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeDeleteRspBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品类型删除
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeDeleteService")
public class DycProUccManageGoodsCommodityTypeDeleteServiceImpl implements DycProUccManageGoodsCommodityTypeDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageGoodsCommodityTypeDeleteServiceImpl.class);

    @Autowired
    private DycProUccCommodityTypeRepository dycProUccCommodityTypeRepository;


    @PostMapping("commodityTypeDelete")
    @Override
    public UccManageGoodsCommodityTypeDeleteRspBO commodityTypeDelete(@RequestBody UccManageGoodsCommodityTypeDeleteReqBO reqBo) {
        UccManageGoodsCommodityTypeDeleteRspBO rspBO = new UccManageGoodsCommodityTypeDeleteRspBO();

        // A null or empty id list is not an exception: the response returns busiCode 8888 with a
        // message, and no repository call is made.
        if (CollectionUtils.isEmpty(reqBo.getCommodityTypeIds())) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("未传入商品类型ID!");
            return rspBO;
        }
        List<UccCommodityTypeDO> commodityTypeDOList = dycProUccCommodityTypeRepository.queryPoByCommodityTypeId(reqBo.getCommodityTypeIds());
        // Fewer rows than ids means at least one id is unknown. A duplicated id such as [5, 5] can
        // also fail here if the query returns one row per type.
        if (commodityTypeDOList.size() < reqBo.getCommodityTypeIds().size()) {
            log.error("商品类型不存在");
            throw new ZTBusinessException("商品类型不存在");
        }

        //根据商品类型ID查询是否有对应商品存在
        List<UccSkuDO> uccSkuDOList = dycProUccCommodityTypeRepository.selectSkuInfoByCommodityTypeId(reqBo.getCommodityTypeIds());
        // A SKU under any one of the ids stops the whole batch before anything is deleted.
        if (!ObjectUtils.isEmpty(uccSkuDOList)) {
            log.error("删除商品类型,商品类型存在商品,不能删除");
            throw new ZTBusinessException("商品类型存在商品,不能删除");
        }
        // Catalog links are looked up and removed one type at a time; a type with no links is
        // skipped, and a failure is rethrown with the underlying exception's message.
        for (Long each : reqBo.getCommodityTypeIds()) {
            UccRCatalogCommodityTypeDO catalogCommodityTypeDO = new UccRCatalogCommodityTypeDO();
            catalogCommodityTypeDO.setCommodityTypeId(each);
            List<UccRCatalogCommodityTypeDO> catalogCommodityTypeDOS = dycProUccCommodityTypeRepository.selectExistingRel(catalogCommodityTypeDO);
            if (!CollectionUtils.isEmpty(catalogCommodityTypeDOS)) {
                try {
                    dycProUccCommodityTypeRepository.batchDeleteCatalogConnectCommdTypeData(catalogCommodityTypeDOS);
                } catch (Exception e) {
                    log.error("删除商品类型-->id:{}," + "批量删除商品类目和商品类型失败", e.getMessage());
                    throw new ZTBusinessException(e.getMessage());
                }
            }
        }
        // 根据商品类型id获取属性组列表
        List<UccCommodityPropGrpDO> listByIdList = dycProUccCommodityTypeRepository.getListByIdList(reqBo.getCommodityTypeIds());
        // 根据商品类型id删除属性组
        try {
            // The property group list was read just before this delete so it can still be passed
            // to batchDeleteRelPropGrpProp below.
            dycProUccCommodityTypeRepository.deleteByCommodityTypeId(reqBo.getCommodityTypeIds());
        } catch (Exception e) {
            log.error("根据商品类型ID删除属性组失败");
            throw new ZTBusinessException("根据商品类型ID删除属性组失败");
        }

        // 删除关系
        try {
            dycProUccCommodityTypeRepository.batchDeleteRelPropGrpProp(listByIdList);
        } catch (Exception e) {
            log.error("批量删除属性与属性组的关系失败");
            throw new ZTBusinessException("批量删除属性与属性组的关系失败");
        }
        //根据商品类型ID批量删除商品类型
        try {
            // Types are removed last, after their links, groups and group-property relations. This
            // step and the two before it report failure with a fixed message and do not pass on
            // the original exception.
            dycProUccCommodityTypeRepository.deleteByIdList(reqBo.getCommodityTypeIds());
        } catch (Exception e) {
            log.error("批量删除商品类型失败失败");
            throw new ZTBusinessException("批量删除商品类型失败失败");
        }
        return rspBO;
    }

}
