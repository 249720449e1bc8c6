/*
 * Response carrying the chosen quote lines of an inquiry, each an
 * NsbdInquirySupplierChosenResultItemInfoBO, together with a result notice number, name and
 * address that apply to the whole list rather than to a single row.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 供应商中选结果明细查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierChosenResultItemListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8557590145141318222L;

    /**
     * 中选的报价明细
     */
    private List<NsbdInquirySupplierChosenResultItemInfoBO> rows;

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
