/*
 * Input for creating a commodity type: user details inherited from DycBaseUserInfoBO plus the
 * type's own fields and creator audit fields. @EqualsAndHashCode(callSuper = true) makes equals
 * and hashCode also compare the inherited fields, which @Data alone would leave out.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 商品类型新增入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageGoodsCommodityTypeAddReqBO extends DycBaseUserInfoBO {

    /**
     * Set explicitly, so adding fields does not by itself change the serialized form's version
     * check.
     */
    private static final long serialVersionUID = 1L;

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
}
