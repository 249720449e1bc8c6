/*
 * Query request listing the supplier, SKU and catalog identifiers whose discount rates are wanted;
 * Lombok @Data supplies the accessors.
 */
package com.zenronix.nsbd.discountRate.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NsbdDiscountRateQueryReqBO implements Serializable {

    private List<SupplierSkuInfo> supplierSkuInfoList;

    @Data
    public static class SupplierSkuInfo implements Serializable {
        /**
         * All three identifiers are boxed Long values, so any of them may be null.
         */
        private Long supplierId;
        private Long skuId;
        private Long catalogId;
    }
}
