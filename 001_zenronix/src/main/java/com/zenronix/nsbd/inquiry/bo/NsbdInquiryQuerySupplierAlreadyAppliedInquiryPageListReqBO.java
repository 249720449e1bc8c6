/*
 * Paged filters for inquiries a supplier has registered for or been invited to, with paging and
 * the caller's unit inherited from DycBaseSaasPageReqBO; tabId is held as text while inquiryStatus
 * is an Integer code.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商已参与（报名、受邀）询价列表查询请求BO；供应商为 supplierId，未传时为当前登录单位 companyId
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -5354971309192204502L;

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
