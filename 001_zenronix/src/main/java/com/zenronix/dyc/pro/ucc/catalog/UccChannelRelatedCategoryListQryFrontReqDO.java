/*
 * Same filters as the unpaged channel-catalog request plus paging; null pageNo and pageSize become
 * 1 and 10, and queryType chooses related, unrelated or all catalogs.
 */
package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;

/**
 * 频道关联类目分页查询条件DO（前台）
 */
@Data
public class UccChannelRelatedCategoryListQryFrontReqDO implements Serializable {

    private static final long serialVersionUID = -1187920368047451920L;

    private Integer pageNo;

    private Integer pageSize;

    private Long channelId;

    private String catalogCode;

    private String catalogName;

    private Integer catalogStatus;

    /**
     * 查询类型：1 已关联频道的类目，2 未关联的类目，其他 全部（isRel 标明是否关联）
     */
    private Integer queryType;
}
