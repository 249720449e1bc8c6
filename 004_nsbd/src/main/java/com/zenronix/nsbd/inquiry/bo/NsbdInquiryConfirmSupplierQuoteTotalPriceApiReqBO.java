/*
 * Request to confirm which supplier quote items are chosen for one inquiry. It sends one selection
 * result per quote item, plus an optional reason and a list of attachments.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 3433411161458933486L;

    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 操作结果
     */
    private List<NsbdInquiryChosenResultInfoBO> chosenResultInfos;
    /**
     * 选中原因(null|空串时为弃标，否则为不完全选中结论)
     */
    private String chosenReason;

    /**
     * 不完全选中结论附件
     */
    private List<NsbdAbilityInquiryFileInfoBO> chosenFileInfos;

}
