/*
 * Request to change one catalog, identified by guideCatalogId, carrying the editable catalog
 * fields on top of what DycBaseUserInfoBO holds. Its field names match UccGuideCatalogDO, so a
 * copy by name fills the counterparts there; mobileFlag has none.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

/**
 * 目录修改入参
 */
@Data
public class DycProUccCategoryUpdateReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = -4076186310264131524L;

    /**
     * 指导目录id
     */
    private Long guideCatalogId;

    /**
     * 上级节点id
     */
    private Long upperCatalogId;

    /**
     * 节点编码
     */
    private String catalogCode;

    /**
     * 节点名称
     */
    private String catalogName;

    /**
     * 节点层级
     */
    private Integer catalogLevel;

    /**
     * 显示模块
     */
    private Integer shopCatalogType;

    /**
     * 目录状态
     */
    private Integer catalogStatus;

    /**
     * 节点地址
     */
    private String forwardUrl;

    /**
     * 排序
     */
    private Integer viewOrder;

    /**
     * 节点id:logo:icon
     */
    private String catalogIdLogo;

    /**
     * 节点类型
     */
    private Integer catalogType;

    /**
     * 移动标识：有值时只移动节点（改上级和排序），其余字段可不传
     */
    private Integer mobileFlag;
}
