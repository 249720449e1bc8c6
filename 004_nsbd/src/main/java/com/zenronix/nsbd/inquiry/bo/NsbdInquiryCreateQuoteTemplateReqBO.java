/*
 * Request to build a quote template, built on the inherited user info. It gives the inquiry name,
 * the initiating company, a total quote amount, an integer code for the limit-price item type, and
 * the quote item rows that the template is built from.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class NsbdInquiryCreateQuoteTemplateReqBO extends DycBaseUserInfoBO {

    /**
     * Fixed serialization version. Changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = -3446978222135003782L;

    /**
     * 询价模板名称
     */
    private String inquiryName;

    /**
     * 报价总金额
     */
    private BigDecimal quoteTotalAmount;

    /**
     * 发起方名称
     */
    private String createCompanyName;

    /**
     * 限价单品类型
     */
    private Integer limitPriceType;

    /**
     * 询价报价明细信息
     */
    private List<NsbdAbilityInquirySupplierQuoteItemInfoBO> quoteItemInfos;
}
