/*
 * Holds one row of a property-group listing: identity, owning commodity type, type, status and
 * source codes, audit fields, display translations and a count of the properties in the group. The
 * translation strings and the count are independent fields, not computed from the codes here, so
 * the code that fills the row must set them. It implements Serializable directly, and Lombok
 * equality compares every field, including count.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 属性组列表行BO
 */
@Data
public class UccManageCommodityPropGrpBO implements Serializable {

    /**
     * Pinned at 1 so the serialization id is not recomputed from the fields; adding or removing
     * one keeps old streams readable, while changing a field's type can still break them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 属性组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性组编码
     */
    private String commodityPropGrpCode;

    /**
     * 属性组名称
     */
    private String commodityPropGrpName;

    /**
     * 所属商品类型ID
     */
    private Long commodityTypeId;

    /**
     * 属性组类型：1-基本属性组；2-销售属性组
     */
    private Integer commodityPropGrpType;

    /**
     * 启用状态：0-停用；1-启用
     */
    private Integer propGrpStatus;

    /**
     * 属性组来源：0-自建；1-系统默认
     */
    private Integer grpSource;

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

    /**
     * 启用状态翻译
     */
    private String propGrpStatusTranslation;

    /**
     * 属性组类型翻译
     */
    private String propGrpTypeTranslation;

    /**
     * 属性组来源
     */
    private Integer businessPropGrp;

    /**
     * 属性组来源翻译
     */
    private String businessPropGrpDesc;

    /**
     * 属性组下的属性数量
     */
    private Integer count;
}
