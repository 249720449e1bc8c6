/*
 * Response to saving or submitting an inquiry, returning the resulting inquiry ID.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdInquirySaveOrSubmitInquiryRspBO extends DycBaseCentreRspBO {

    private Long inquiryId;

}
