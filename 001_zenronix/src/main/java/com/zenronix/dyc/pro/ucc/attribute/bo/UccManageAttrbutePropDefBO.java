/*
 * Plain serializable data holder describing one commodity attribute definition. It pairs integer
 * codes (source, tag, type, input mode, required, multi-select, filter, link) with separate text
 * fields for their display forms, and carries audit fields, a sort string, group identity and a
 * list of definition ids. It has no behaviour of its own: Lombok generates every accessor, so
 * nothing keeps a code and its text in step.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class UccManageAttrbutePropDefBO implements Serializable {


    /**
     * Fixed stream version for Java serialization; changing it makes older serialized instances
     * fail to deserialize. Serialization also needs the list in propDefIds to be a serializable
     * implementation.
     */
    private static final long serialVersionUID = -6355434838707755847L;
    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;
    /**
     * 属性定义值
     */
    private Integer propDefNum;
    /**
     * 属性定义编码
     */
    private String propCode;
    /**
     * 属性定义名称
     */
    private String propName;
    /**
     * 展示名称
     */
    private String showName;
    /**
     * 属性来源:1-平台属性;2-供应商属性
     */
    private Integer propSource;
    /**
     * 属性来源描述
     */
    private String propSourceDesc;
    /**
     * 属性标签,1-基本属性;2-销售属性;3-描述属性;4-关键属性
     */
    private Integer propTag;

    /**
     * 属性标签翻译
     */
    private String propTagTranslation;

    /**
     * 属性分组
     */
    private String propGrpTypeTranslation;

    /**
     * 参与报表指标计算
     */
    private Integer propScope;
    /**
     * 参与报表指标计算翻译
     */
    private String propScopeTranslation;

    /**
     * 报表指标ID
     */
    private Long propScopeId;
    /**
     * 属性单位ID
     */
    private Long measureId;
    /**
     * 属性类型,1-文本;2-数字
     */
    private Integer propType;

    /**
     * Display text for propType; nothing here derives it, so a caller setting propType must set
     * this too.
     */
    private String propTypeTranslation;
    /**
     * 属性长度
     */
    private Integer propLen;

    //输入方式, 1-手动输入;2-下拉列表
    private Integer inputType;

    /**
     * Text form of inputType, kept only by convention alongside the code.
     */
    private String inputTypeTranslation;
    /**
     * 是否必填 1-必填、2-非必填
     */
    private Integer requiredFlag;

    /**
     * Text form of requiredFlag, filled independently of the code.
     */
    private String requiredFlagTranslation;
    /**
     * 是否可多选,1-单选,2-多选
     */
    private Integer multiFlag;

    /**
     * Text form of multiFlag; may be null even when multiFlag is set.
     */
    private String multiFlagTranslation;
    /**
     * 展示顺序
     */
    private Integer showOrder;
    /**
     * 过滤标志,1-支持过滤;2-不支持过滤
     */
    private Integer filterFlag;

    /**
     * Text form of filterFlag, not computed from it.
     */
    private String filterFlagTranslation;

    /**
     * 参数化属性联动
     */
    private Integer propertyLink;

    /**
     * Text form of propertyLink, set separately from the code.
     */
    private String propertyLinkTranslation;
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
     * 创建单位ID
     */
    private Long createOrgId;
    /**
     * 创建单位名称
     */
    private String createOrgName;
    /**
     *创建公司ID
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
     * 更新人ID
     */
    private Long updateUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 更新单位id
     */
    private Long updateOrgId;
    /**
     * 更新单位名称
     */
    private String updateOrgName;
    /**
     * 更新公司ID
     */
    private Long updateCompanyId;
    /**
     * 更新公司名称
     */
    private String updateCompanyName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 排序字段，多个排序字段用逗号隔开
     */
    private String orderBy;
    /**
     * 属性分组ID
     */
    private Long propGroupId;

    /**
     * 属性分组编码
     */
    private String propGroupCode;
    /**
     * 属性分组名称
     */
    private String propGroupName;

    /**
     * 所有属性定义id
     */
    private List<Long> propDefIds;

    /**
     * 是否关键属性描述
     */
    private String isKeyPropDesc;

    /**
     * 属性单位名称
     */
    private String measureName;
}
