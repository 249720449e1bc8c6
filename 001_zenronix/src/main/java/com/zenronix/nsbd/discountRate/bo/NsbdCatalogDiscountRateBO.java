/*
 * Carries one supplier catalog discount rate between callers and the discount-rate services. The
 * four @NotNull fields fail bean validation, when it runs, on a request missing any of them.
 * catalogType is also marked for dictionary translation under pCode NSBD_CATALOG_TYPE in
 * busiCenter UCC, and catalogTypeStr is where that display text goes.
 */
package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import javax.validation.constraints.NotNull;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 供应商目录折扣率 BO
 */
@Data
public class NsbdCatalogDiscountRateBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键，为空时新增 */
    private Long id;

    /** 供应商ID */
    @NotNull(message = "供应商ID不能为空")
    private Long supplierId;

    /** 目录ID */
    @NotNull(message = "目录ID不能为空")
    private Long catalogId;

    /** 目录类型 NSBD_CATALOG_TYPE：1办公用品 2工业品 */
    @NotNull(message = "目录类型不能为空")
    @DictField(busiCenter = "UCC", pCode = "NSBD_CATALOG_TYPE")
    private Integer catalogType;

    /** 目录类型名称 */
    private String catalogTypeStr;

    /** 折扣率 */
    @NotNull(message = "折扣率不能为空")
    private BigDecimal discountRate;
}
