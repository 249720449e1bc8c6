/*
 * Paged supervision warning result; the rows and paging fields come from the generic base, which
 * equals and hashCode include.
 */
package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监管预警单分页查询出参 bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdSuperviseReportPageRespBO extends DycBaseSaasPageRspBO<NsbdSupervisionReportBO> {

    private static final long serialVersionUID = 1L;
}
