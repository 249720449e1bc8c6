/*
 * Handles a POST request that creates one catalog entry. varParam rejects the request at the first
 * required field that is empty. The request is then copied into a UccGuideCatalogDO by writing it
 * to JSON and parsing it back, and creator details, the time and a new id are filled in before the
 * repository stores it. Any repository exception surfaces as one ZTBusinessException, and the
 * response carries no data.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryAddService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryAddReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryAddRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryAddService")
public class DycProUccCategoryAddServiceImpl implements DycProUccCategoryAddService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("addCategory")
    public DycProUccCategoryAddRspBO addCategory(@RequestBody DycProUccCategoryAddReqBO dycProUccCategoryAddReqBO) {
        // 入参校验
        this.varParam(dycProUccCategoryAddReqBO);
        // 入参封装
        UccGuideCatalogDO addCategoryDO = JSON.parseObject(JSON.toJSONString(dycProUccCategoryAddReqBO), UccGuideCatalogDO.class);
        // The copy does not fill the creator fields from companyId, orgId, userId and name, so
        // they are set by hand after it.
        addCategoryDO.setCreateCompanyId(dycProUccCategoryAddReqBO.getCompanyId());
        addCategoryDO.setCreateCompanyName(dycProUccCategoryAddReqBO.getCompanyName());
        addCategoryDO.setCreateOrgId(dycProUccCategoryAddReqBO.getOrgId());
        addCategoryDO.setCreateOrgName(dycProUccCategoryAddReqBO.getOrgName());
        addCategoryDO.setCreateUserId(dycProUccCategoryAddReqBO.getUserId());
        addCategoryDO.setCreateUserName(dycProUccCategoryAddReqBO.getName());
        addCategoryDO.setCreateTime(new Date());
        // The id is assigned after the copy, so it replaces any value the copy may have put in
        // guideCatalogId.
        addCategoryDO.setGuideCatalogId(Sequence.getInstance().nextId());
        // 添加
        try{
            uccCatalogRepository.addCategory(addCategoryDO);
        }catch (Exception e){
            // The caught exception is not attached, so callers see only this fixed message
            // whatever the repository failed on.
            throw new ZTBusinessException("类目添加失败");
        }
        return new DycProUccCategoryAddRspBO();
    }

    /**
     * ObjectUtils.isEmpty treats null, "" and empty collections as empty, but not a blank string
     * such as " " or a numeric 0, so a level of 0 passes.
     */
    private void varParam(DycProUccCategoryAddReqBO dycProUccCategoryAddReqBO) {
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getCatalogCode())){
            throw new ZTBusinessException("类目编码不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getCatalogName())){
            throw new ZTBusinessException("类目名称不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getCatalogLevel())){
            throw new ZTBusinessException("类目层级不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getUpperCatalogId())){
            throw new ZTBusinessException("父类目Id不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getCatalogStatus())){
            throw new ZTBusinessException("类目状态不能为空");
        }
        if(ObjectUtils.isEmpty(dycProUccCategoryAddReqBO.getCatalogType())){
            throw new ZTBusinessException("类目类型不能为空");
        }
    }
}
