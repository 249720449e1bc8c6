/*
 * Request for adding order service charges: fields from the base user-info class plus a list of
 * order charge entries.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.util.List;

import lombok.Data;

@Data
public class NsbdAddOrderServiceChargeInfoReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 2232433243243243243L;

    /**
     * Entries to add; Lombok supplies the getter and setter.
     */
    private List<NsbdChargeOrderServiceChargeInfoBO> orderServiceChargeList;
}
