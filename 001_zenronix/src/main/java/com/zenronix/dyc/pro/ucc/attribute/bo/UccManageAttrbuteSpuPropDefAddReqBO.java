/*
 * Carries the input for creating one property definition: its display and input settings, an
 * optional group to link it to, an optional value to create with it, and creator audit fields.
 * Lombok @Data generates the accessors, toString and field-based equals/hashCode. Because
 * callSuper = true, equality also depends on the fields inherited from DycBaseUserInfoBO. Nothing
 * here validates or defaults values, so coded fields such as propSource, propTag and inputType
 * hold whatever integer the caller sends.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 属性定义新增入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropDefAddReqBO extends DycBaseUserInfoBO {

    /**
     * Fixed at 1 so the serialization id stays the same when fields are added or removed; it
     * matters only where the class is serialized through its superclass.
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
     * 关联的属性组ID（可空）
     */
    private Long commodityPropGrpId;

    /**
     * 同时新增的属性值（可空）
     */
    private String propValue;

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
}
