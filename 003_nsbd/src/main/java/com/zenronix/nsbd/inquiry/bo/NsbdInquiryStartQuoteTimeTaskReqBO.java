/*
 * Request body for the start-quote task; it carries no fields and is serializable.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdInquiryStartQuoteTimeTaskReqBO  implements Serializable {

    private static final long serialVersionUID = 8812941047750821584L;
}
