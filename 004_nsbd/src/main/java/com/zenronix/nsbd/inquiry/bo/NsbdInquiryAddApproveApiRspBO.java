/*
 * Response for adding an inquiry approval; it declares no fields beyond those of
 * DycBaseCentreRspBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

/**
 * 询价新增审批响应
 */
@Data
public class NsbdInquiryAddApproveApiRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 3252431343243581927L;
}
