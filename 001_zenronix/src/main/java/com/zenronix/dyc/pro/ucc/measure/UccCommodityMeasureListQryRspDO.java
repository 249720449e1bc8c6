package com.zenronix.dyc.pro.ucc.measure;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 计量单位列表查询结果DO: one page of units, the page number, the page count and the row count.
 */
@Data
public class UccCommodityMeasureListQryRspDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UccCommodityMeasureDO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
