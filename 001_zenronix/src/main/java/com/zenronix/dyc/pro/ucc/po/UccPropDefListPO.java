package com.zenronix.dyc.pro.ucc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 属性定义与其所在属性组的查询行（属性定义表关联属性组关联表、属性组表，非表本身）
 */
@Data
public class UccPropDefListPO implements Serializable {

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
     * 属性来源：0-自建；1-平台；2-供应商
     */
    private Integer propSource;

    /**
     * 属性类别：1-基本属性；2-销售属性；3-描述属性；4-关键属性
     */
    private Integer propTag;

    /**
     * 属性作用域：0-通用；1-临时；2-正式
     */
    private Integer propScope;

    /**
     * 属性作用域ID（其属性值共用）
     */
    private Long propScopeId;

    /**
     * 属性临时来源
     */
    private String temporarySource;

    /**
     * 属性单位ID
     */
    private Long measureId;

    /**
     * 属性类型：1-文本；2-数字
     */
    private Integer propType;

    /**
     * 属性长度
     */
    private Integer propLen;

    /**
     * 输入方式：0-手工输入；1-选择输入；2-多行文本输入
     */
    private Integer inputType;

    /**
     * 是否必填：0-否；1-是
     */
    private Integer requiredFlag;

    /**
     * 是否多选：0-否；1-是
     */
    private Integer multiFlag;

    /**
     * 显示顺序
     */
    private Integer showOrder;

    /**
     * 是否可被检索：0-否；1-是
     */
    private Integer filterFlag;

    /**
     * 是否显示：0-否；1-是
     */
    private Integer propertyLink;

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
     * 属性组ID
     */
    private Long propGroupId;

    /**
     * 属性组编码
     */
    private String propGroupCode;

    /**
     * 属性组名称
     */
    private String propGroupName;

    /**
     * 属性组类型
     */
    private Integer propGroupType;
}
