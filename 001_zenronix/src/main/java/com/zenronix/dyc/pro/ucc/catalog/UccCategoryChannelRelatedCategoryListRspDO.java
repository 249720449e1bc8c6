/*
 * Wraps the rows list only, with no paging counts, since selectChannelRelatedCategory returns all
 * matches ordered by level, viewOrder and ID.
 */
package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 频道关联类目列表查询结果DO: every matching category, each with isRel.
 */
@Data
public class UccCategoryChannelRelatedCategoryListRspDO implements Serializable {

    private static final long serialVersionUID = -7101153790437870012L;

    private List<UccGuideCatalogDO> rows;
}
