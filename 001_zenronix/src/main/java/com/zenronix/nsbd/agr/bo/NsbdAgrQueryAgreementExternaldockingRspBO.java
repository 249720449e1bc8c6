package com.zenronix.nsbd.agr.bo;

import lombok.Data;

/**
 * Adds no fields; all response content comes from the ability layer's response of the same name.
 */
@Data
public class NsbdAgrQueryAgreementExternaldockingRspBO extends com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementExternaldockingRspBO {
    private static final long serialVersionUID = -251836909073616328L;

}
