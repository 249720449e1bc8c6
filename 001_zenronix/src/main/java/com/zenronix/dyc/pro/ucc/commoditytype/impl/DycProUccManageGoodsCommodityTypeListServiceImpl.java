/*
 * Handles a POST that returns one page of commodity types. The request is copied into a
 * UccCommodityTypeDO as the filter and passed with a Page to batchQry. Each returned row becomes a
 * UccManageCommodityTypeBO with a status description. One further query fetches SKU counts for the
 * page's ids and marks the types that have SKUs. Paging totals are read back from the same Page
 * object.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageCommodityTypeBO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccCommodityTypeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeListService;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeListReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeListRspBO;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;
import com.zenronix.dyc.pro.ucc.po.UccCommodityTypePO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品类型列表
 */

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeListService")
public class DycProUccManageGoodsCommodityTypeListServiceImpl implements DycProUccManageGoodsCommodityTypeListService {

    @Autowired
    private DycProUccCommodityTypeRepository dycProUccCommodityTypeRepository;


    @PostMapping("commodityTypeList")
    @Override
    public UccManageGoodsCommodityTypeListRspBO commodityTypeList(@RequestBody UccManageGoodsCommodityTypeListReqBO reqBo) {
        UccManageGoodsCommodityTypeListRspBO rspBO = new UccManageGoodsCommodityTypeListRspBO();
        UccCommodityTypeDO commodityTypeDO = JSON.parseObject(JSON.toJSONString(reqBo), UccCommodityTypeDO.class);
        // The totals set at the end are read from this Page after batchQry has used it, so the
        // Page must be the one passed to the query.
        Page<UccCommodityTypePO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<UccCommodityTypeDO> listPage = dycProUccCommodityTypeRepository.batchQry(page, commodityTypeDO);
        List<UccManageCommodityTypeBO> uccManageCommodityTypeBOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listPage)) {
            for (UccCommodityTypeDO uccCommodityTypeDO1 : listPage) {
                UccManageCommodityTypeBO uccManageCommodityTypeBO = JSON.parseObject(JSON.toJSONString(uccCommodityTypeDO1), UccManageCommodityTypeBO.class);
                // A status with no value gets no description; otherwise the text is the desc of
                // the PublicStatusEnum entry for that code.
                if (!ObjectUtils.isEmpty(uccManageCommodityTypeBO.getCommodityTypeStatus())) {
                    uccManageCommodityTypeBO.setCommodityTypeStatusDesc(PublicStatusEnum.getPublicStatusDesc(uccManageCommodityTypeBO.getCommodityTypeStatus()).desc);
                }
                uccManageCommodityTypeBOS.add(uccManageCommodityTypeBO);
            }
            // SKU counts for all ids on the page come from one call and are matched back to rows
            // by id in a nested loop. havSkuFlag becomes 1 only for a non-null count above zero: a
            // type with skuNum 3 is flagged, while one with 0 or no returned row keeps its mapped
            // value.
            List<Long> collect = listPage.stream().map(commodityType -> commodityType.getCommodityTypeId()).collect(Collectors.toList());
            List<UccCommodityTypeDO> uccCommodityTypeDOS = dycProUccCommodityTypeRepository.qrySkuNumByTypeIds(collect);
            if (!CollectionUtils.isEmpty(uccCommodityTypeDOS)){
                for (UccManageCommodityTypeBO uccManageCommodityTypeBO : uccManageCommodityTypeBOS) {
                    for (UccCommodityTypeDO uccCommodityTypeDO : uccCommodityTypeDOS) {
                        if (uccManageCommodityTypeBO.getCommodityTypeId().equals(uccCommodityTypeDO.getCommodityTypeId()) && uccCommodityTypeDO.getSkuNum() != null && uccCommodityTypeDO.getSkuNum() > 0L){
                            uccManageCommodityTypeBO.setHavSkuFlag(1);
                        }
                    }
                }
            }
        }
        // pageNo is echoed from the request, recordsTotal is the row count and total is the page
        // count. An empty page gives empty rows, with the totals still taken from the Page.
        rspBO.setPageNo(reqBo.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(uccManageCommodityTypeBOS);
        return rspBO;
    }
}
