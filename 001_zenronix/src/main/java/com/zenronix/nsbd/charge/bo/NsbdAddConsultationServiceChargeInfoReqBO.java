/*
 * Request for adding consultation service charges: fields from the base user-info class plus a
 * list of charge entries.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.util.List;

import lombok.Data;

@Data
public class NsbdAddConsultationServiceChargeInfoReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2768765465243243243L;

    /**
     * Holds consultation charge entries; Lombok generates its accessors.
     */
    private List<NsbdChargeConsultationServiceChargeInfoBO> orderServiceChargeList;
}
