/*
 * Serializable bean that holds one commodity type row with its catalog link, status code and
 * description, creator and updater audit data, tax classification fields, a sort string and an
 * associated-SKU flag. Lombok's @Data generates getters, setters, equals, hashCode and toString
 * for every field. No logic or validation runs here. Only havSkuFlag starts with a value (0);
 * every other field starts null.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @列表信息 BO
 */
@Data
public class UccManageCommodityTypeBO implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes
     * instead of failing on a recomputed ID.
     */
    private static final long serialVersionUID = 7641718647463366354L;

    /**
     * 品类id
     */
    private Long commodityTypeId;
    /**
     * 目录id
     */
    private Long catalogId;
    /**
     * 品类名称
     */
    private String commodityTypeName;
    /**
     * 品类状态
     */
    private Integer commodityTypeStatus;
    /**
     * 品类状态描述
     */
    private String commodityTypeStatusDesc;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建用户id
     */
    private Long createUserId;
    /**
     * 创建用户名称
     */
    private String createUserName;
    /**
     * 创建组织id
     */
    private Long createOrgId;
    /**
     * 创建组织名称
     */
    private String createOrgName;
    /**
     * 创建公司id
     */
    private Long createCompanyId;
    /**
     * 创建公司名称
     */
    private String createCompanyName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改用户id
     */
    private Long updateUserId;
    /**
     * 修改用户名称
     */
    private String updateUserName;
    /**
     * 修改组织id
     */
    private Long updateOrgId;
    /**
     * 修改组织名称
     */
    private String updateOrgName;
    /**
     * 修改公司id
     */
    private Long updateCompanyId;
    /**
     * 修改公司名称
     */
    private String updateCompanyName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * Held as plain text with no format check here. The generated equals and hashCode include it,
     * so two beans differing only in this value are unequal.
     */
    private String orderBy;
    /**
     * 品类下有没有关联SKU
     * 0-没有 1-有
     */
    private Integer havSkuFlag = 0;

    /**
     * 目录名称
     */
    private String catalogName;

    /**
     * 目录编码
     */
    private String catalogCode;

    /**
     * 税收分类编码
     */
    private String taxCatCode;

    /**
     * 税收分类名称
     */
    private String taxCatName;

    /**
     * 税率类型码value
     */
    private String rateTypeCode;
}
