/*
 * Staging table for agreements pushed from outside: each row keeps the raw payload with its
 * external id and batch, and records when it arrived and, once processed, when it was handled, the
 * result code, a description and the attempt count. id is IdType.INPUT, so it is set before
 * insert.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 协议同步临时表：外部推送的协议及其处理结果
 */
@Data
@TableName("nsbd_agreement_sync_temp")
public class NsbdAgreementSyncTempPO implements Serializable {

    private static final long serialVersionUID = -419823660917155234L;

    /**
     * 主键id
     */
    @TableId(type = IdType.INPUT)
    private Long id;
    /**
     * 批次id
     */
    private String batchId;
    /**
     * 外部对象id
     */
    private String extObjId;
    /**
     * 原始数据
     */
    private String extOriginalData;
    /**
     * 数据接收时间
     */
    private Date receiveTime;
    /**
     * 处理时间
     */
    private Date dealTime;
    /**
     * 处理结果
     */
    private Integer dealResult;
    /**
     * 处理结果描述
     */
    private String dealResultDesc;
    /**
     * 当前处理次数
     */
    private Integer currentDealTime;
}
