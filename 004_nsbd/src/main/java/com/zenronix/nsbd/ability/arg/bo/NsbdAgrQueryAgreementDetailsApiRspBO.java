/*
 * Response for an agreement-details query: the shared SaaS response base plus the main agreement
 * record, its attachment list and its supplier list.
 */
package com.zenronix.nsbd.ability.arg.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

import java.util.List;

/**
 * With Lombok's default settings, equals and hashCode use only the fields declared here and leave
 * out those inherited from the base response.
 */
@Data
public class NsbdAgrQueryAgreementDetailsApiRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8457121081260694133L;
    // 协议主信息
    private NsbdAgrAgreementApiInfoBO agreementInfo;
    // 附件列表
    private List<NsbdAgrAgreementApiFileInfoBO> agreementFileList;
    // 供应商
    private   List<NsbdAgrAgreementSupplierApiInfoBO> agreementSupplierList;
}
