/*
 * Paging and filter input for a supplier's list of inquiries it joined. The repository uses
 * supplierId when set and otherwise companyId, turns tabId "2" or "3" into a quote-status filter,
 * and treats a null pageNo as 1 and a null pageSize as 10.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;

/**
 * 供应商已参与询价列表查询入参
 */
@Data
public class NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO implements Serializable {

    private static final long serialVersionUID = 1414931002665643079L;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 当前登录单位id（未传供应商id时即供应商）
     */
    private Long companyId;

    /**
     * 页签 1：全部 2：待报价 3：已报价
     */
    private String tabId;

    /**
     * 询价编号
     */
    private String inquiryNo;

    /**
     * 询价名称
     */
    private String inquiryName;

    /**
     * 询价状态
     */
    private Integer inquiryStatus;
}
