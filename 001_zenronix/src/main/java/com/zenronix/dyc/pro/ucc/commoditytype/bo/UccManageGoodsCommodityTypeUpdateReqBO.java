/*
 * Request for modifying a commodity type. It carries the type id and the new name, status (0 off,
 * 1 on), tax category code and name, rate type code, remark and guide catalog id. It also carries
 * the updating user, organisation and company with their names, and the update time. Lombok
 * generates the accessors, and equals and hashCode also compare the fields inherited from
 * DycBaseUserInfoBO.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 商品类型修改入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageGoodsCommodityTypeUpdateReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    /**
     * 商品类型ID
     */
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
     * 导购类目ID
     */
    private Long catalogId;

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
