/*
 * Paged response whose rows are DycProUccRelBrandDetaillListBO entries; it declares no fields
 * beyond its serialization version.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UccManageBrandNoConnectionRspBO extends DycBaseSaasPageRspBO<DycProUccRelBrandDetaillListBO> {

	private static final long serialVersionUID = 6874280615773027084L;
}
