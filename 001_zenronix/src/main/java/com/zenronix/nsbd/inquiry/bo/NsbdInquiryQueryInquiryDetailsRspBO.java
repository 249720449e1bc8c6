/*
 * Result of an inquiry detail query, bundling the inquiry header with its material lines, invited
 * suppliers and attachments, plus a flag for whether registration is allowed; the base class
 * supplies the shared response fields.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

import java.util.List;

@Data
public class NsbdInquiryQueryInquiryDetailsRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 2157475701596783735L;
    /**
     * 询价信息
     */
    private NsbdInquiryInquiryInfoBO inquiryInfo;
    /**
     * 物料明细信息
     */
    private List<NsbdInquiryInquirySkuInfoBO> inquirySkuInfos;
    /**
     * 邀请供应商信息表
     */
    private List<NsbdInquiryInquiryInviteSupplierInfoBO> inviteSupplierInfos;
    /**
     * 附件信息
     */
    private List<NsbdInquiryFileInfoBO> fileInfos;
    /**
     * 是否可报名
     */
    private Boolean isApply;
}
