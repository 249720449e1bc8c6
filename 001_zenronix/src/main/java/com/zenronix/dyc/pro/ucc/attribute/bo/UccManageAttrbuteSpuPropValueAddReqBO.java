/*
 * Carries one new property value for the definition named by commodityPropDefId, with its own
 * code, scope, source and creator audit fields. Unlike the definition create request, it has a
 * propScopeId alongside propScope. Lombok supplies accessors and an equals/hashCode that also
 * compares the fields inherited from DycBaseUserInfoBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 属性值新增入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageAttrbuteSpuPropValueAddReqBO extends DycBaseUserInfoBO {

    /**
     * Pinned at 1 so added fields keep the same serialization id.
     */
    private static final long serialVersionUID = 1L;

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
     * 属性作用域ID
     */
    private Long propScopeId;

    /**
     * 属性值来源
     */
    private Integer valueSource;

    /**
     * 属性临时来源
     */
    private String temporarySource;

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
}
