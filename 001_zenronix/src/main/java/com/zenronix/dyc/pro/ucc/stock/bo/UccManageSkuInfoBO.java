/*
 * Holds one SKU's stock counts together with its commodity, settlement unit, vendor, shop and
 * approval details. Lombok's @Data generates getters, setters, equals, hashCode and toString for
 * every field.
 */
package com.zenronix.dyc.pro.ucc.stock.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class UccManageSkuInfoBO implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 5399404349437258395L;
    private Long skuId;
    private Long skuStockId;
    private String skuName;
    private String skuCode;
    private Integer skuSource;
    /**
     * These counts are nullable Integers, and this class enforces no relation among them.
     */
    private Integer totalNum;
    private Integer saledNum;
    private Integer cancelNum;
    private Integer unsaleNum;
    private Integer skuStatus;
    private String skuStatusDesc;
    private Long commodityId;
    private String commodityName;
    private String commodityCode;
    private Long settlementUnitId;
    private String settlementUnitName;
    private Integer decimalLimit;
    private Long vendorId;
    private String vendorName;
    private Integer supplierShopId;
    private Integer skuApproveStatus;
    private String skuApproveStatusDesc;
}
