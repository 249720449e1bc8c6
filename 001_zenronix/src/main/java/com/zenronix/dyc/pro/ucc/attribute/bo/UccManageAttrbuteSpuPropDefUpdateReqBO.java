/*
 * Carries the new values for one existing property definition, identified by commodityPropDefId,
 * together with updater audit fields. Unlike the create request, it has no source, scope,
 * temporary-source, group or initial-value fields, so those cannot be changed through this object.
 * propTag is still present, so any rule that keeps it unchanged is applied outside this class.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 属性定义修改入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefUpdateReqBO extends DycBaseUserInfoBO {

    /**
     * Pinned at 1, so adding or removing fields leaves the serialization id unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;

    /**
     * 属性编码
     */
    private String propCode;

    /**
     * 属性名称
     */
    private String propName;

    /**
     * 显示名称
     */
    private String showName;

    /**
     * 属性类别（不可修改）
     */
    private Integer propTag;

    /**
     * 属性单位ID
     */
    private Long measureId;

    /**
     * 属性类型
     */
    private Integer propType;

    /**
     * 输入方式
     */
    private Integer inputType;

    /**
     * 是否可被检索
     */
    private Integer filterFlag;

    /**
     * 是否必填
     */
    private Integer requiredFlag;

    /**
     * 是否多选
     */
    private Integer multiFlag;

    /**
     * 是否显示
     */
    private Integer propertyLink;

    /**
     * 显示顺序
     */
    private Integer showOrder;

    /**
     * 备注
     */
    private String remark;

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
