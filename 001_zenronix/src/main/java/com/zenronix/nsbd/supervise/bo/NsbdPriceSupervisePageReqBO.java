/*
 * Paged query for price supervision filtered by cycle and ID. Its equals/hashCode ignore the
 * inherited paging fields because callSuper is false.
 */
package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class NsbdPriceSupervisePageReqBO extends DycBaseSaasPageReqBO implements Serializable {




    /**
     * 监督周期
     */
    private String supervisionCycle;


    /**
     * 监督ID
     */
    private Long supervisionId;



}
