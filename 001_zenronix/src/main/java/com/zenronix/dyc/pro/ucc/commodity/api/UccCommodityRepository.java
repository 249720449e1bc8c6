package com.zenronix.dyc.pro.ucc.commodity.api;

import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageRspDO;

/**
 * 商品仓储
 */
public interface UccCommodityRepository {

    /**
     * 类目关联商品（商品类型）分页查询
     */
    UccCommodityTypeSelectListPageRspDO selectListPage(UccCommodityTypeSelectListPageReqDO reqDO);
}
