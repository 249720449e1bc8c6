/*
 * Handles a POST that updates a commodity type. parameter first fills the update* audit fields
 * from the caller's fields. commodityTypeUpdate then requires an id and checks that a type with
 * that id exists. When a name is sent, it refuses a name already held by a different type. Finally
 * it copies the whole request into a UccCommodityTypeDO and calls updateById, turning any failure
 * into a generic ZTBusinessException.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccCommodityTypeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeUpdateService;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeUpdateReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeUpdateRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品类型修改
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeUpdateService")
public class DycProUccManageGoodsCommodityTypeUpdateServiceImpl implements DycProUccManageGoodsCommodityTypeUpdateService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageGoodsCommodityTypeUpdateServiceImpl.class);

    @Autowired
    private DycProUccCommodityTypeRepository dycProUccCommodityTypeRepository;


    @PostMapping("commodityTypeUpdate")
    @Override
    public UccManageGoodsCommodityTypeUpdateRspBO commodityTypeUpdate(@RequestBody UccManageGoodsCommodityTypeUpdateReqBO reqBo) {
        UccManageGoodsCommodityTypeUpdateRspBO rspBO = new UccManageGoodsCommodityTypeUpdateRspBO();
        parameter(reqBo);
        // 商品类型id
        if (ObjectUtils.isEmpty(reqBo.getCommodityTypeId())) {
            throw new ZTBusinessException("商品类型名称或者商品类型ID不能为空");
        }
        UccCommodityTypeDO uccCommodityTypeDO = new UccCommodityTypeDO();
        if (StringUtils.isEmpty(reqBo.getUpdateUserName())) {
            reqBo.setUpdateUserName(reqBo.getUserName());
        }
        uccCommodityTypeDO.setCommodityTypeId(reqBo.getCommodityTypeId());
        // This lookup uses a DO that carries only the id and fails when no type has that id.
        UccCommodityTypeDO existingTypeDO = dycProUccCommodityTypeRepository.getModelBy(uccCommodityTypeDO);
        if (ObjectUtils.isEmpty(existingTypeDO)) {
            log.error("修改商品类型-->{},该商品类型不存在", reqBo.getCommodityTypeName());
            throw new ZTBusinessException("该商品类型不存在");
        }
        // The second lookup reuses the same DO with the name added. A hit is a clash only when its
        // id differs from the request's id. A hit on the type being updated is allowed, so
        // resending a type's current name passes.
        if (!StringUtils.isEmpty(reqBo.getCommodityTypeName())) {
            uccCommodityTypeDO.setCommodityTypeId(reqBo.getCommodityTypeId());
            uccCommodityTypeDO.setCommodityTypeName(reqBo.getCommodityTypeName());
            UccCommodityTypeDO uccCommodityTypeDO1 = dycProUccCommodityTypeRepository.getModelBy(uccCommodityTypeDO);
            if (!ObjectUtils.isEmpty(uccCommodityTypeDO1) && !uccCommodityTypeDO1.getCommodityTypeId().equals(reqBo.getCommodityTypeId())) {
                log.error("修改商品类型-->{},该商品类型名称已经存在", reqBo.getCommodityTypeName());
                throw new ZTBusinessException("该商品类型名称已经存在");
            }
        }

        if (!ObjectUtils.isEmpty(reqBo.getCatalogId())) {

        }
        // The update DO is copied from the whole request, so each request property with a matching
        // DO property, including the update* audit fields, is passed to updateById.
        UccCommodityTypeDO typeDO = JSON.parseObject(JSON.toJSONString(reqBo), UccCommodityTypeDO.class);

        try {
            if (StringUtils.isEmpty(typeDO.getUpdateUserName())) {
                typeDO.setUpdateUserName(reqBo.getUserName());
            }
            dycProUccCommodityTypeRepository.updateById(typeDO);

        } catch (Exception e) {
            // The exception is logged by its message only and replaced with the fixed message
            // 更新失败, so callers do not receive the original cause.
            log.error("删除商品更新-->id:{}", e.getMessage());
            throw new ZTBusinessException("更新失败");

        }
        if (null != reqBo.getCatalogId()) {

        }

        return rspBO;
    }

    /**
     * Each update* field left null or empty is copied from its plain counterpart (updateUserId
     * from userId, updateCompanyName from companyName, and so on), and updateTime defaults to the
     * current time; values the caller supplied are kept.
     */
    public void parameter(UccManageGoodsCommodityTypeUpdateReqBO reqBO) {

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
            reqBO.setUpdateTime(new Date());
        }
    }
}
