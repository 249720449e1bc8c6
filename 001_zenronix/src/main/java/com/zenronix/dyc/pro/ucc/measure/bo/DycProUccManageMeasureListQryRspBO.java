/*
 * Paged query response whose rows are DycProUccManageMeasureBO entries; the paging and result
 * fields come from the generic base class.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

@Data
public class DycProUccManageMeasureListQryRspBO extends DycBaseSaasPageRspBO<DycProUccManageMeasureBO> {

    private static final long serialVersionUID = -504411051614045025L;
}
