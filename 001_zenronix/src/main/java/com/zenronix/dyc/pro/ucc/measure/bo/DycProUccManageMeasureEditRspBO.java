/*
 * Empty response returned by the edit service on success; it carries only the inherited base
 * response fields.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class DycProUccManageMeasureEditRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 6719301174154458058L;
}
