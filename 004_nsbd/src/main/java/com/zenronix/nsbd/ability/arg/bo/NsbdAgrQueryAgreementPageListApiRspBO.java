/*
 * Response for the paged agreement query, whose page rows are NsbdAgrAgreementApiInfoBO items held
 * by the generic superclass, plus a supplier id and supplier names.
 */
package com.zenronix.nsbd.ability.arg.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageRspBO;
import lombok.Data;

import java.util.List;

@Data
public class NsbdAgrQueryAgreementPageListApiRspBO extends DycBaseCentrePageRspBO<NsbdAgrAgreementApiInfoBO> {


    private static final long serialVersionUID = -6476774922691039375L;

    /**
     * 供应商id
     */
    private Long supplierId;
    //供应商名称集合
    private List<String> supplierNames;
}
