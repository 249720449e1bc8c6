/*
 * Response for queryAgreementDetails: one agreement record plus its file and supplier lists, added
 * to the fields inherited from DycBaseSaasRspBO.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper false keeps the inherited fields out of the generated equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class NsbdAgrQueryAgreementDetailsRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8457121081260694133L;

    private NsbdAgrAgreementInfoBO agreementInfo;

    private List<NsbdAgrAgreementFileInfoBO> agreementFileList;

    private List<NsbdAgrAgreementSupplierInfoBO> agreementSupplierList;

}
