/*
 * Response for the inquiry approval call; it declares no fields beyond its inherited base
 * response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

@Data
public class NsbdInquiryApproveInquiryApiRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 1241221321377581927L;

}
