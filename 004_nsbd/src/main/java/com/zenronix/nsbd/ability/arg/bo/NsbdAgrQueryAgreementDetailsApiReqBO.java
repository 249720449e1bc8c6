/*
 * Serializable request object that carries only the id of the agreement whose details are wanted.
 */
package com.zenronix.nsbd.ability.arg.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdAgrQueryAgreementDetailsApiReqBO implements Serializable {

    private static final long serialVersionUID = 1805634047970299314L;
    // 协议id
    private Long agreementId;
}
