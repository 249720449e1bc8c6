/*
 * Paged price supervision result; the rows and paging fields come from the generic base, which
 * equals and hashCode include.
 */
package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格监管分页查询出参 bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdPriceSupervisePageRespBO extends DycBaseSaasPageRspBO<NsbdPriceSupervisionBO> {

    private static final long serialVersionUID = 1L;
}
