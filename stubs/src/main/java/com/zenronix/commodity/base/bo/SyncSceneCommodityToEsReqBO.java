package com.zenronix.commodity.base.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the commodity centre's request to sync commodities to the search index.
 */
@Data
public class SyncSceneCommodityToEsReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 操作类型 */
    private Integer operType;

    /** 同步类型 */
    private Integer syncType;

    /** 单品ID */
    private List<Long> skuIds;

    /** 单个同步类型 */
    private Integer singleType;

    /** 供应商ID */
    private Long supplierId;
}
