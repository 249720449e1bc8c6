/*
 * Handles a POST request for a page of catalog entries. The request is copied into the
 * repository's query DO through a JSON round trip, and the repository runs the query. The
 * dictionary fields of the result rows are then translated, and the result is copied into the
 * response BO the same way. No field is validated here, so filters and paging are passed on as
 * sent.
 */
package com.zenronix.dyc.pro.ucc.catalog.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategorySelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategorySelectListPageService;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategorySelectListPageReqBO;
import com.zenronix.dyc.pro.ucc.catalog.bo.DycProUccCategorySelectListPageRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.catalog.api.DycProUccCategorySelectListPageService")
public class DycProUccCategorySelectListPageServiceImpl implements DycProUccCategorySelectListPageService {
    @Autowired
    UccCatalogRepository uccCatalogRepository;
    @Override
    @PostMapping("selectCategoryList")
    public DycProUccCategorySelectListPageRspBO selectCategoryList(@RequestBody DycProUccCategorySelectListPageReqBO dycProUccCategorySelectListPageReqBO) {
        // 入参转换
        UccCategorySelectListPageReqDO uccCategorySelectListPageReqDO = JSON.parseObject(JSON.toJSONString(dycProUccCategorySelectListPageReqBO), UccCategorySelectListPageReqDO.class);
        //调用repository查询类目信息
        UccCategorySelectListPageRspDO uccCategorySelectListPageRspDO = uccCatalogRepository.selectCategoryList(uccCategorySelectListPageReqDO);
        // A null result is turned into a business exception. A non-null result with no rows is not
        // checked here.
        if(uccCategorySelectListPageRspDO == null){
            throw new ZTBusinessException("类目列表查询失败");
        }
        // 返回数据字典各字段字符串的含义
        DictFrameworkUtils.translateListByAnnotation(uccCategorySelectListPageRspDO.getRows());
        // Rows are translated before this copy, so the translated values are part of what is
        // serialized into the response.
        return JSON.parseObject(JSON.toJSONString(uccCategorySelectListPageRspDO),DycProUccCategorySelectListPageRspBO.class);
    }
}
