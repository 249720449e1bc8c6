/*
 * Response type for the Excel reader call. It declares no fields of its own and carries only what
 * DycBaseSaasRspBO defines.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
public class NsbdAgrQueryAgreemenExcelReaderServiceRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 6303664305630788096L;


    /**
     * Always returns the fixed class-name text, so inherited fields never appear in the output.
     */
    @Override
    public String toString() {
        return "NsbdAgrQueryAgreemenExcelReaderServiceRspBO()";
    }
}
