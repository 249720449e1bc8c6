/*
 * Response for deleting a property group; it adds no fields to the inherited SaaS response.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

/**
 * 删除属性分组
 */
public class UccManageAttributePropGroupDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -662828618093353896L;


}
