/*
 * Paged response for the brand list query, with page rows typed as UccManageBrandListQryBO and
 * every other field inherited.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UccManageBrandListQryRspBO extends DycBaseSaasPageRspBO<UccManageBrandListQryBO> {
    private static final long serialVersionUID = -6456102902986589642L;

}
