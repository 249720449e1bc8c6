/*
 * Filter for a paged inquiry list: inquiry number and name, quote-deadline and publish-time
 * ranges, purchase form, status, sort order and a list of supplier-selection modes, added to the
 * inherited paging fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class NsbdInquiryQueryInquiryPageListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -7058580756778819310L;

    private String tabId;

    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 询价名称
     */
    private String inquiryName;
    /**
     * 报价截止时间起
     */
    private Date quoteEndStartTime;

    /**
     * Upper bound of the quote-deadline range; paired with quoteEndStartTime to bracket the quote
     * end time.
     */
    private Date quoteEndEndTime;
    /**
     * 采购形式
     */
    private Integer purchaseForm;
    /**
     * 询价状态
     */
    private Integer inquiryStatus;

    /**
     * 刊登时间起
     */
    private Date publishTimeStart;

    /**
     * 刊登时间止
     */
    private Date publishTimeEnd;
    /**
     * 排序
     */
    private String orderBy;

    /**
     * 选择供应商方式列表
     */
    private List<Integer> chooseSupplierModeList;
}
