/*
 * Exposes a POST endpoint that returns one page of goods for a guide catalog. It first checks that
 * four request fields are present. It then copies the request into a repository query object
 * through a JSON round trip and runs the paged select. The result is copied back into the response
 * type the same way. Any exception from the repository is replaced by a business exception with a
 * fixed message. Both JSON copies match properties by name, so the request, query and response
 * types must keep their field names aligned.
 */
package com.zenronix.dyc.pro.ucc.commodity.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.commodity.api.DycProUccCommodityCategoryRelatedGoodsListQryService;
import com.zenronix.dyc.pro.ucc.commodity.api.UccCommodityRepository;
import com.zenronix.dyc.pro.ucc.commodity.bo.DycProUccCommodityCategoryRelatedGoodsListQryReqBO;
import com.zenronix.dyc.pro.ucc.commodity.bo.DycProUccCommodityCategoryRelatedGoodsListQryRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commodity.api.DycProUccCommodityCategoryRelatedGoodsListQryService")
public class DycProUccCommodityCategoryRelatedGoodsListQryServiceImpl implements DycProUccCommodityCategoryRelatedGoodsListQryService {
    @Autowired
    private UccCommodityRepository uccCommodityRepository;
    @PostMapping("selectCategoryRelatedGoodsList")
    @Override
    public DycProUccCommodityCategoryRelatedGoodsListQryRspBO selectCategoryRelatedGoodsList(@RequestBody DycProUccCommodityCategoryRelatedGoodsListQryReqBO reqBO){
        // Validation runs before any conversion, so a request missing a required field never
        // reaches the repository.
        validateParam(reqBO);
        // Serialising and re-parsing copies each property whose name matches on the query type; a
        // request property with no counterpart is not carried over.
        UccCommodityTypeSelectListPageReqDO reqDO = JSON.parseObject(JSON.toJSONString(reqBO),UccCommodityTypeSelectListPageReqDO.class);
        UccCommodityTypeSelectListPageRspDO uccCommodityTypeSelectListPageRspDO = null;
        try {
            uccCommodityTypeSelectListPageRspDO = uccCommodityRepository.selectListPage(reqDO);
        } catch (Exception e){
            // The caught exception is not attached, so callers see only this fixed message and not
            // the underlying cause.
            throw new ZTBusinessException("调用列表查询服务失败");
        }
        DycProUccCommodityCategoryRelatedGoodsListQryRspBO dycProUccCommodityCategoryRelatedGoodsListQryRspBO = JSON.parseObject(JSON.toJSONString(uccCommodityTypeSelectListPageRspDO),DycProUccCommodityCategoryRelatedGoodsListQryRspBO.class);
        return dycProUccCommodityCategoryRelatedGoodsListQryRspBO;
    }

    /**
     * ObjectUtils.isEmpty is true for null and for empty strings, arrays and collections, but
     * false for any non-null number. So a pageNo of 0 passes, while a queryType of "" is rejected.
     */
    private void validateParam(DycProUccCommodityCategoryRelatedGoodsListQryReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getPageNo())){
            throw new ZTBusinessException("页码不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getPageSize())){
            throw new ZTBusinessException("每页条数不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getQueryType())){
            throw new ZTBusinessException("查询类型不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getGuideCatalogId())){
            throw new ZTBusinessException("类目Id不能为空");
        }
    }
}
