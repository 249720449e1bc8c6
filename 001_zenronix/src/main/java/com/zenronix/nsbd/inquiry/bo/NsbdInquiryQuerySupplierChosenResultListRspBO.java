/*
 * Response with the chosen quotes of an inquiry, one NsbdInquirySupplierChosenResultInfoBO per
 * quote, plus a single result notice number, name and address for the list; same shape as the
 * line-level response but a different row type.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 供应商中选结果列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierChosenResultListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -750746163724697004L;

    /**
     * 中选的报价
     */
    private List<NsbdInquirySupplierChosenResultInfoBO> rows;

    /**
     * 中选通知书编号
     */
    private String resultNoticeNo;

    /**
     * 中选通知书名称
     */
    private String resultNoticeName;

    /**
     * 中选通知书地址
     */
    private String resultNoticeUrl;
}
