/*
 * One page of channel catalogs: pageNo echoes the page used, total is the page count and
 * recordsTotal the row count, so 23 rows at size 10 give 3 and 23.
 */
package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 频道关联类目分页查询结果DO（前台）: one page of categories, each with isRel.
 */
@Data
public class UccChannelRelatedCategoryListQryFrontRspDO implements Serializable {

    private static final long serialVersionUID = 4409617000914734101L;

    private List<UccGuideCatalogDO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
