/*
 * Bare subclass of DycBaseSaasRspBO with no fields, so it inherits equals, hashCode and toString
 * unchanged.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

public class NsbdInquiryEndInquiryQuoteRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = 2289058083279917135L;
}
