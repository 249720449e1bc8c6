/*
 * Request to confirm supplier quote unit prices for one inquiry, carrying the chosen comparison
 * rows, the pricing reason and attached files on top of the inherited user info. approvalStatus
 * starts as true, so a caller that never sets it sends an approved state.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the declared fields.
 */
@Data
public class NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 6858546661458933486L;

    /**
     * 询价单id
     */
    private Long inquiryId;

    /**
     * 比价明细列表
     */
    private List<NsbdInquiryChosenResultInfoBO> chosenResultInfos;

    /**
     * 定价原因
     */
    private String chosenReason;

    /**
     * 文件信息列表
     */
    private List<NsbdAbilityInquiryFileInfoBO> chosenFileInfos;

    /**
     * 审批流程状态，true-通过
     */
    private Boolean approvalStatus = true;

}
