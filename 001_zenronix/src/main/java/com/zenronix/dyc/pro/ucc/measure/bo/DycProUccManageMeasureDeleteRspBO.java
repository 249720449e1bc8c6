/*
 * Response for deleting measurement units, with no fields beyond the inherited DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;

/**
 * 删除衡量单位 出参BO
 */
@Data
public class DycProUccManageMeasureDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -2526544857025200067L;
}
