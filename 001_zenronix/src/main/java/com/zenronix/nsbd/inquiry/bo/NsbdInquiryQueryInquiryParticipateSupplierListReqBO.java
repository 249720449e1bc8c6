/*
 * Request naming, by inquiry ID, the inquiry whose participating suppliers are to be listed.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdInquiryQueryInquiryParticipateSupplierListReqBO implements Serializable {
    private static final long serialVersionUID = 3556665706591866329L;
    /**
     * 询价id
     */
    private Long inquiryId;
}
