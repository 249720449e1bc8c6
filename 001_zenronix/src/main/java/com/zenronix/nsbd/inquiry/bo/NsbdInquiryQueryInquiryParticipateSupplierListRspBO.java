/*
 * Response listing the suppliers taking part in one inquiry, invited or self-registered, each as
 * an NsbdInquiryInquiryInviteSupplierInfoBO, plus one notice name and address; it has no paging
 * fields, so the whole list comes back at once.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 询报价管理 - 询价参与供应商列表查询响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryParticipateSupplierListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 7208308826990264365L;

    /**
     * 参与供应商
     */
    private List<NsbdInquiryInquiryInviteSupplierInfoBO> rows;

    /**
     * 询价公告名称
     */
    private String resultNoticeName;

    /**
     * 询价公告地址
     */
    private String resultNoticeUrl;
}
