/*
 * Filters for the paged catalog list: null pageNo and pageSize default to 1 and 10, code and name
 * match as substrings, and every other non-null field must match exactly.
 */
package com.zenronix.dyc.pro.ucc.catalog;

import lombok.Data;

import java.io.Serializable;

/**
 * 类目分页查询条件DO
 */
@Data
public class UccCategorySelectListPageReqDO implements Serializable {

    private static final long serialVersionUID = 6263811924727610343L;

    private Integer pageNo;

    private Integer pageSize;

    private Long guideCatalogId;

    private Long upperCatalogId;

    private String catalogCode;

    private String catalogName;

    private Integer catalogLevel;

    private Integer catalogStatus;

    private Integer catalogType;

    private Integer shopCatalogType;
}
