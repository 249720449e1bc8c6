package com.zenronix.nsbd.supervise.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 价格监管 bo
 *
 */
@Data
public class NsbdPriceSupervisionBO implements Serializable {

    /**
     * 监管ID
     */
    private Long supervisionId;

    /**
     * 监管周期
     */
    private String supervisionCycle;

    /**
     * 执行状态
     */
    private Integer executionStatus;

    /**
     * 预警商品数量
     */
    private Long warningCommodityCount;

    /**
     * 执行开始时间
     */
    private Date startExecutionTime;

    /**
     * 执行结束时间
     */
    private Date endExecutionTime;

}
