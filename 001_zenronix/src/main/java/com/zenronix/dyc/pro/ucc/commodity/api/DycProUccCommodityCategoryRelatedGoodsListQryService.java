package com.zenronix.dyc.pro.ucc.commodity.api;

import com.zenronix.dyc.pro.ucc.commodity.bo.DycProUccCommodityCategoryRelatedGoodsListQryReqBO;
import com.zenronix.dyc.pro.ucc.commodity.bo.DycProUccCommodityCategoryRelatedGoodsListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品与类目待选关联列表查询接口
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ucc")
@RequestMapping(
        path = {
                "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commodity.api.DycProUccCommodityCategoryRelatedGoodsListQryService"
        }
)
public interface DycProUccCommodityCategoryRelatedGoodsListQryService {

    /**
     * 商品与类目待选关联列表查询方法
     */
    @PostMapping("selectCategoryRelatedGoodsList")
    DycProUccCommodityCategoryRelatedGoodsListQryRspBO selectCategoryRelatedGoodsList(@RequestBody DycProUccCommodityCategoryRelatedGoodsListQryReqBO req);
}
