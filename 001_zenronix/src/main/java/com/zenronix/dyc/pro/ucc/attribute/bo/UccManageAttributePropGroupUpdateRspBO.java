/*
 * Response for editing a property group; it adds no fields to the inherited SaaS response.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * 编辑属性分组
 */
@Data
public class UccManageAttributePropGroupUpdateRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -84557153078184187L;


}
