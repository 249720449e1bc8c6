/*
 * Query for one sku's price log within a start and end date window.
 */
package com.zenronix.nsbd.skupricelog.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 单品价格日志查询入参 bo
 */
@Data
public class NsbdUccSkuPriceLogListReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    private Long skuId;

    /** 开始时间 */
    private Date startDate;

    /** 结束时间 */
    private Date endDate;
}
