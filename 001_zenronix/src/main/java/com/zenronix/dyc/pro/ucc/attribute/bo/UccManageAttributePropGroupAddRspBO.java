/*
 * Response to the group-add request; its only field of its own returns the ID of the created
 * group.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * @Description 属性分组新增
 **/
@Data
public class UccManageAttributePropGroupAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8318167689016806612L;

    private Long commodityPropGrpId; //分组ID

}
