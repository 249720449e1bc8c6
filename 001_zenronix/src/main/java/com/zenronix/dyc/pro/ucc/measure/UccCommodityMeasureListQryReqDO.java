/*
 * Holds the filters and paging for selectMeasureListQry. Null pageNo and pageSize become page 1
 * with 10 rows.
 */
package com.zenronix.dyc.pro.ucc.measure;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 计量单位列表查询DO
 */
@Data
public class UccCommodityMeasureListQryReqDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    /**
     * The query always adds this as an equality condition, unlike the other filters, which it
     * applies only when they are set.
     */
    private Integer measureType;

    private String measureName;

    private Integer status;

    private Long measureId;

    private List<Long> measureIds;
}
