/*
 * Response to quote template creation. It returns the download address of the generated quote
 * attachment template, alongside the fields inherited from the SaaS base response.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class NsbdInquiryCreateQuoteTemplateRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 9111193586078618378L;

    /**
     * 询报价附件模板下载地址
     */
    private String quoteTemplateUrl;


}
