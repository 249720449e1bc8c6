package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 类目分页查询结果DO: one page of categories, the page number, the page count and the row count.
 */
@Data
public class UccCategorySelectListPageRspDO implements Serializable {

    private static final long serialVersionUID = -3520990216315986442L;

    private List<UccGuideCatalogDO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
