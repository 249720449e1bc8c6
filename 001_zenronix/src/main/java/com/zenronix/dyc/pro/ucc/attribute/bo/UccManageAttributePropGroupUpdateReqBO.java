/*
 * Request to edit a property group: the group ID identifies the group, and the other fields carry
 * its new code, name, type, status and remark, plus who made the change and when.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.Date;

/**
 * 编辑属性分组
 */
@Data
public class UccManageAttributePropGroupUpdateReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 702392674516317789L;

    /**
     * 属性分组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性分组编码
     */
    private String commodityPropGrpCode;

    /**
     * 属性分组名称
     */
    private String commodityPropGrpName;

    /**
     * 属性分组类型
     */
    private Integer commodityPropGrpType;

    /**
     * 属性分组状态
     */
    private Integer propGrpStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * The update fields record the editing user, organization, company and time, kept apart from
     * the user info inherited from DycBaseUserInfoBO.
     */
    private Long updateUserId;

    private String updateUserName;

    private Long updateOrgId;

    private String updateOrgName;

    private Long updateCompanyId;

    private String updateCompanyName;

    private Date updateTime;
}
