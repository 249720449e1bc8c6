package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;

/**
 * Adds no fields; all response content comes from DycBaseSaasRspBO.
 */
@Data
public class NsbdAgrQueryAgreementExternaldockingRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = -251836909073616328L;

}
