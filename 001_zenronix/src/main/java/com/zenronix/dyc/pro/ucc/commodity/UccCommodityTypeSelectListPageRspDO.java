package com.zenronix.dyc.pro.ucc.commodity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 类目关联商品（商品类型）分页查询结果DO: one page, the page number, the page count and the row count.
 */
@Data
public class UccCommodityTypeSelectListPageRspDO implements Serializable {

    private static final long serialVersionUID = 8950185916310254364L;

    private List<UccCatalogCommodityTypeDO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
