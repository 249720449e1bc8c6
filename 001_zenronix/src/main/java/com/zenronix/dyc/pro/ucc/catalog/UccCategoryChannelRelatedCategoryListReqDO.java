/*
 * Filters for the unpaged channel-catalog list: catalogs related to channelId, catalog code and
 * name matched as substrings, status exactly, and null or blank filters skipped.
 */
package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;

/**
 * 频道关联类目列表查询条件DO
 */
@Data
public class UccCategoryChannelRelatedCategoryListReqDO implements Serializable {

    private static final long serialVersionUID = 1620478842330913316L;

    private Long channelId;

    private String catalogCode;

    private String catalogName;

    private Integer catalogStatus;

    /**
     * 查询类型：1 已关联频道的类目，2 未关联的类目，其他 全部（isRel 标明是否关联）
     */
    private Integer queryType;
}
