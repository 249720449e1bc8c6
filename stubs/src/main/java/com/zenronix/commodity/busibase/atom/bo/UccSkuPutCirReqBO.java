package com.zenronix.commodity.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's request to record a SKU's shelf cycle (an off-shelf here).
 */
@Data
public class UccSkuPutCirReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    private Long skuId;

    /** 店铺（供应商）ID */
    private Long supplierShopId;

    /** 下架类型 */
    private Integer downType;

    /** 实际下架时间 */
    private String realDownTime;

    /** 操作人 */
    private String createOperId;

    /** 备注 */
    private String remark;
}
