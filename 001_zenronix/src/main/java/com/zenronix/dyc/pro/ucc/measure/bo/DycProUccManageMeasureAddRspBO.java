/*
 * Response for adding a measurement unit, with no fields beyond the inherited DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;

/**
 * 新增衡量单位 出参BO
 */
@Data
public class DycProUccManageMeasureAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 5828593838634965827L;
}
