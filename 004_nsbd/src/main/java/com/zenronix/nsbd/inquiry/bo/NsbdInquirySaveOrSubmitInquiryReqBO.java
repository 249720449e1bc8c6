/*
 * Request to save or submit an inquiry, bundling its header, SKU lines, invited suppliers and
 * attachments with the caller's inherited user info.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

/**
 * approvalStatus is initialised to true, so a request whose caller never sets it carries true.
 */
@Data
public class NsbdInquirySaveOrSubmitInquiryReqBO extends DycBaseUserInfoBO {

    /**
     * 询价信息
     */
    private NsbdAbilityInquiryInquiryInfoBO inquiryInfo;

    /**
     * 询价商品信息
     */
    private List<NsbdAbilityInquiryInquirySkuInfoBO> inquirySkuInfos;

    /**
     * 询价单邀请供应商信息
     */
    private List<NsbdAbilityInquiryInquiryInviteSupplierInfoBO> inviteSupplierInfos;

    /**
     * 询价单附件信息
     */
    private List<NsbdAbilityInquiryFileInfoBO> fileInfos;

    /**
     * 审核状态
     */
    private Boolean approvalStatus = true;

}
