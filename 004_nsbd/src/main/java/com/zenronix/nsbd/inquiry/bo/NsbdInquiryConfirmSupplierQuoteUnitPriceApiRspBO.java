/*
 * Response to confirming a supplier quote. It declares no fields of its own, so every returned
 * value comes from the inherited base response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;

/**
 * @description 确认供应商报价  出参对象BO
 */
@Data
public class NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 2523432423358933486L;
}
