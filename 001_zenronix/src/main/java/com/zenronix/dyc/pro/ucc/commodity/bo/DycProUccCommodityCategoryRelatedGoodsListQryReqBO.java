/*
 * Paged query request for goods that can be linked to a guide catalog. It filters by catalog id,
 * goods name, goods status and query type, and inherits its paging fields from the base class.
 */
package com.zenronix.dyc.pro.ucc.commodity.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

/**
 * 商品与类目关联列表查询请求信息
 */
@Data
public class DycProUccCommodityCategoryRelatedGoodsListQryReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -6402641280730195516L;

    // 关联类目id
    private Long guideCatalogId;
    // 关联商品名称
    private String commodityTypeName;
    // 关联商品状态
    private Integer commodityTypeStatus;
    // 查询类型
    private Integer queryType;
}
