/*
 * Extends the shared page response with NsbdAgrAgreementInfoBO rows, so the page items are
 * agreement records. The supplier id and names sit beside the page, not inside each row, and
 * equality includes the inherited page fields.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议分页查询 Response：一页协议，连同按供应商查询时的供应商id和名称
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryAgreementPageListRspBO extends DycBaseSaasPageRspBO<NsbdAgrAgreementInfoBO> {

    private static final long serialVersionUID = 5084170652264315396L;

    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称集合
     */
    private List<String> supplierNames;
}
