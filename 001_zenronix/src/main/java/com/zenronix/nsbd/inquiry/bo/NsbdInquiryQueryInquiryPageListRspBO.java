/*
 * Page of inquiry records, held by the generic base class, plus counts of inquiries pending
 * handling and inquiries in progress.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

@Data
public class NsbdInquiryQueryInquiryPageListRspBO extends DycBaseSaasPageRspBO<NsbdInquiryInquiryInfoBO> {
    private static final long serialVersionUID = -2655433676571432555L;
    /**
     * 待处理询价数量
     */
    private Integer pendIngNum;
    /**
     * 询价中数量
     */
    private Integer inquiringNum;
}
