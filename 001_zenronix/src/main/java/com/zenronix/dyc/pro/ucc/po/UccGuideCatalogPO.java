/*
 * Maps one row of ucc_guide_catalog: a guide catalog with an upper catalog id, code, name, level,
 * type fields, status, forward URL, display order, logo and audit columns. Catalogs are tied to
 * channels through UccRChannelCatalogPO and to commodity types through UccRCatalogCommodityTypePO.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 导购类目表
 */
@Data
@TableName("ucc_guide_catalog")
public class UccGuideCatalogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT, so the caller sets it. getDiscountRate's SQL joins the catalog link table's
     * guide_catalog_id to a discount rate's catalog_id.
     */
    @TableId(type = IdType.INPUT)
    private Long guideCatalogId;

    private Long upperCatalogId;

    private String catalogCode;

    private String catalogName;

    private Integer catalogLevel;

    private Integer shopCatalogType;

    private Integer catalogStatus;

    private String forwardUrl;

    private Integer viewOrder;

    private String catalogIdLogo;

    private Integer catalogType;

    private String remark;

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateCompanyId;

    private String updateCompanyName;

    private Long updateOrgId;

    private String updateOrgName;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
