/*
 * Holds one row of a property-value listing and pairs raw codes with display text: propScope with
 * propScopeTranslation, valueSource with valueSourceDesc, and eStoreSyncFlag with
 * eStoreSyncFlagStr. The text fields are plain properties that nothing in this class derives from
 * the codes, so whoever builds the row must fill both. It implements Serializable directly and
 * extends only Object, so its Lombok equality covers just the fields listed here.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 属性值列表行BO
 */
@Data
public class UccManageAttrbuteSpuPropValueBO implements Serializable {

    /**
     * Pinned at 1 so Java serialization does not derive the id from the class shape; added or
     * removed fields keep old streams readable, but a changed field type can still make
     * deserialization fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 属性值ID
     */
    private Long propValueListId;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;

    /**
     * 属性值编码
     */
    private String propValueListCode;

    /**
     * 属性值
     */
    private String propValue;

    /**
     * 属性作用域
     */
    private Integer propScope;

    /**
     * 属性作用域翻译
     */
    private String propScopeTranslation;

    /**
     * 属性作用域ID
     */
    private Long propScopeId;

    /**
     * 属性值来源：0-自建；1-平台；2-供应商
     */
    private Integer valueSource;

    /**
     * 属性值来源翻译
     */
    private String valueSourceDesc;

    /**
     * 电商同步标识：0-否；1-是
     */
    private Integer eStoreSyncFlag;

    /**
     * 电商同步标识翻译
     */
    private String eStoreSyncFlagStr;

    /**
     * 属性临时来源
     */
    private String temporarySource;

    /**
     * 显示顺序
     */
    private Integer showOrder;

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
