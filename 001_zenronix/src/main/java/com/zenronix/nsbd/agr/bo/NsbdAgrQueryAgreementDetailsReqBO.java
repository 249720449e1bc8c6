/*
 * Carries the single agreement id sent to queryAgreementDetails. @Data generates its accessors.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NsbdAgrQueryAgreementDetailsReqBO implements Serializable {

    private static final long serialVersionUID = 1805634047970299314L;

    private Long agreementId;

}
