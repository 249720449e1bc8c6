/*
 * Handles a POST request that updates one catalog entry. varParam checks the required fields, the
 * request is copied into a UccGuideCatalogDO via JSON, updater details and the time are filled in,
 * and the repository applies the change. Unlike the add endpoint, no try/catch surrounds the
 * repository call, so its exceptions reach the caller unchanged. The response is empty.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryUpdateService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryUpdateReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryUpdateRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryUpdateService")
public class DycProUccCategoryUpdateServiceImpl implements DycProUccCategoryUpdateService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("updateCatalog")
    public DycProUccCategoryUpdateRspBO updateCatalog(@RequestBody DycProUccCategoryUpdateReqBO dycProUccCategoryUpdateReqBO) {
        // 入参校验
        this.varParam(dycProUccCategoryUpdateReqBO);
        // 入参转化
        UccGuideCatalogDO uccGuideCatalogDO =  JSON.parseObject(JSON.toJSONString(dycProUccCategoryUpdateReqBO), UccGuideCatalogDO.class);
        // Only the update audit fields are set here; the create fields are left as the copy made
        // them.
        uccGuideCatalogDO.setUpdateCompanyId(dycProUccCategoryUpdateReqBO.getCompanyId());
        uccGuideCatalogDO.setUpdateCompanyName(dycProUccCategoryUpdateReqBO.getCompanyName());
        uccGuideCatalogDO.setUpdateOrgId(dycProUccCategoryUpdateReqBO.getOrgId());
        uccGuideCatalogDO.setUpdateOrgName(dycProUccCategoryUpdateReqBO.getOrgName());
        uccGuideCatalogDO.setUpdateUserId(dycProUccCategoryUpdateReqBO.getUserId());
        uccGuideCatalogDO.setUpdateUserName(dycProUccCategoryUpdateReqBO.getName());
        // No new id is generated here. guideCatalogId comes from the request through the copy,
        // whereas add generates it.
        uccGuideCatalogDO.setUpdateTime(new Date());
        // 修改类目信息
        uccCatalogRepository.updateCategory(uccGuideCatalogDO);

        return new DycProUccCategoryUpdateRspBO();
    }

    /**
     * An empty mobileFlag means a full edit, and code, name, level and status are then required as
     * well. A request with any non-empty mobileFlag, say "1", skips those four checks, so it
     * passes with only guideCatalogId, upperCatalogId and viewOrder.
     */
    private void varParam(DycProUccCategoryUpdateReqBO dycProUccCategoryUpdateReqBO) {
        if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getMobileFlag())){
            if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getCatalogCode())){
                throw new ZTBusinessException("导购类目编码不能为空");
            }
            if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getCatalogName())){
                throw new ZTBusinessException("类目名称不能为空");
            }
            if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getCatalogLevel())){
                throw new ZTBusinessException("类目层级不能为空");
            }
            if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getCatalogStatus())){
                throw new ZTBusinessException("类目状态不能为空");
            }
        }
        // These three are required whatever mobileFlag holds.
        if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getGuideCatalogId())){
            throw new ZTBusinessException("类目Id不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getUpperCatalogId())){
            throw new ZTBusinessException("父类目Id不能为空");
        }
        // viewOrder is required here, though the add endpoint does not check it.
        if(ObjectUtils.isEmpty(dycProUccCategoryUpdateReqBO.getViewOrder())){
            throw new ZTBusinessException("类目排序不能为空");
        }
    }
}
