/*
 * Paged response whose rows are DycProUccCommodityTypeBO; it adds no fields beyond the base page
 * response.
 */
package com.zenronix.dyc.pro.ucc.commodity.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

/**
 * 商品与类目关联列表查询响应信息
 */
@Data
public class DycProUccCommodityCategoryRelatedGoodsListQryRspBO extends DycBaseSaasPageRspBO<DycProUccCommodityTypeBO> {

    private static final long serialVersionUID = 6046092217722701409L;
}
