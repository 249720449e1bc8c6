/*
 * Request for the paged catalog list with paging from DycBaseSaasPageReqBO; its filters mirror
 * UccCategorySelectListPageReqDO by name, where the repository matches code and name as substrings
 * and the rest exactly when set.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

/**
 * 目录分页查询入参
 */
@Data
public class DycProUccCategorySelectListPageReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = 2370183624418962237L;

    /**
     * 指导目录id
     */
    private Long guideCatalogId;

    /**
     * 上级目录id
     */
    private Long upperCatalogId;

    /**
     * 目录编码
     */
    private String catalogCode;

    /**
     * 目录名称
     */
    private String catalogName;

    /**
     * 目录层级
     */
    private Integer catalogLevel;

    /**
     * 目录状态
     */
    private Integer catalogStatus;

    /**
     * 类目类型
     */
    private Integer catalogType;

    /**
     * 显示模块
     */
    private Integer shopCatalogType;
}
