/*
 * Edit request holding the batch of measurement units to change, plus the caller's user info
 * inherited from the base class; the edit service rejects a null or empty list.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class DycProUccManageMeasureEditReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = -4654687091700194045L;

    private List<DycProUccManageMeasureEditBO> measureInfo;
}
