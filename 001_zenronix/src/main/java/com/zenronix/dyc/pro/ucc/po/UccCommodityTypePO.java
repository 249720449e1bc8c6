/*
 * Maps one row of ucc_commodity_type: the type's name, enabled status, tax classification code and
 * name, tax rate type code, remark and audit columns. commodityTypeId uses IdType.INPUT, so it
 * must be set before insert. Other rows point at this id: attribute groups, the catalog link rows
 * of UccRCatalogCommodityTypePO, and SKUs. UccSkuMapper.getDiscountRate joins the catalog link
 * table on this id to find a supplier's discount rate for the catalog.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商品类型表
 */
@Data
@TableName("ucc_commodity_type")
public class UccCommodityTypePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品类型ID
     */
    @TableId(type = IdType.INPUT)
    private Long commodityTypeId;

    /**
     * 商品类型名称
     */
    private String commodityTypeName;

    /**
     * 状态：0-停用；1-启用
     */
    private Integer commodityTypeStatus;

    /**
     * 税收分类编码
     */
    private String taxCatCode;

    /**
     * 税收分类名称
     */
    private String taxCatName;

    /**
     * 税率类型码
     */
    private String rateTypeCode;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建人机构ID
     */
    private Long createOrgId;

    /**
     * 创建人机构名称
     */
    private String createOrgName;

    /**
     * 创建人公司ID
     */
    private Long createCompanyId;

    /**
     * 创建人公司名称
     */
    private String createCompanyName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新人ID
     */
    private Long updateUserId;

    /**
     * 更新人名称
     */
    private String updateUserName;

    /**
     * 更新人机构ID
     */
    private Long updateOrgId;

    /**
     * 更新人机构名称
     */
    private String updateOrgName;

    /**
     * 更新人公司ID
     */
    private Long updateCompanyId;

    /**
     * 更新人公司名称
     */
    private String updateCompanyName;

    /**
     * 更新时间
     */
    private Date updateTime;
}
