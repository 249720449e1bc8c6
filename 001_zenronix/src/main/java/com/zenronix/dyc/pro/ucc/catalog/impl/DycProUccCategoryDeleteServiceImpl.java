/*
 * Handles a POST request that deletes one catalog entry by guideCatalogId. varParam requires the
 * id, and the repository then deletes the entry. Any repository exception is rethrown as a
 * ZTBusinessException with a fixed message, and the response is empty.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryDeleteService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryDeleteReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategoryDeleteRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategoryDeleteService")
public class DycProUccCategoryDeleteServiceImpl implements DycProUccCategoryDeleteService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("deleteCategory")
    public DycProUccCategoryDeleteRspBO deleteCategory(@RequestBody DycProUccCategoryDeleteReqBO dycProUccCategoryDeleteReqBO) {
        // 入参校验
        this.varParam(dycProUccCategoryDeleteReqBO);
        // 删除类目
        try{
            // Only the id reaches the repository; no other request field is used.
            uccCatalogRepository.deleteCategory(dycProUccCategoryDeleteReqBO.getGuideCatalogId());
        }catch (Exception e){
            // The caught exception is dropped, so only the fixed message reaches the caller.
            throw new ZTBusinessException("调用repository删除类目失败");
        }
        return new DycProUccCategoryDeleteRspBO();
    }
    /**
     * Rejects a null or empty id before any repository call, so deleteCategory never receives one.
     */
    private void varParam(DycProUccCategoryDeleteReqBO dycProUccCategoryDeleteReqBO) {
        if(ObjectUtils.isEmpty(dycProUccCategoryDeleteReqBO.getGuideCatalogId())){
            throw new ZTBusinessException("类目ID不能为空");
        }
    }
}
