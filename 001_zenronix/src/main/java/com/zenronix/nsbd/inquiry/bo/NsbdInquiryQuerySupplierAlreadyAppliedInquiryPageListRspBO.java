/*
 * Paged result of a supplier's joined inquiries, each row an NsbdInquiryInquiryInfoBO carried by
 * the generic DycBaseSaasPageRspBO; no fields are added.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商已参与询价列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspBO extends DycBaseSaasPageRspBO<NsbdInquiryInquiryInfoBO> {

    private static final long serialVersionUID = 5119077251838989810L;
}
