/*
 * Maps one price-supervision cycle in nsbd_price_supervision: a text cycle label, a status flag (0
 * running, 1 done) and start and end times. supervisionId uses IdType.AUTO, so the database
 * assigns it on insert.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 价格监管（监管周期）
 */
@Data
@TableName("nsbd_price_supervision")
public class NsbdPriceSupervisionPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 监管ID */
    @TableId(type = IdType.AUTO)
    private Long supervisionId;

    /** 监管周期，如 2025年05月 */
    private String supervisionCycle;

    /** 执行状态 0执行中 1已执行 */
    private Integer executionStatus;

    /** 执行开始时间 */
    private Date startExecutionTime;

    /** 执行结束时间 */
    private Date endExecutionTime;
}
