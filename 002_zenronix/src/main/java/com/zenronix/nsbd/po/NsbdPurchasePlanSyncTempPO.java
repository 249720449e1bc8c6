/*
 * Maps one row of nsbd_purchase_plan_sync_temp through MyBatis-Plus. A row is one received
 * external record, kept as raw text under its external id, grouped by a batch string. It also
 * holds a processing result with its description, a processing count, and the receive and
 * processing times. The key type is INPUT, so the caller sets id before insert, and Lombok
 * supplies the accessors.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 采购计划同步临时表
 */
@Data
@TableName("nsbd_purchase_plan_sync_temp")
public class NsbdPurchasePlanSyncTempPO implements Serializable {

    private static final long serialVersionUID = 5179206871447329906L;

    /**
     * 临时表主键
     */
    @TableId(type = IdType.INPUT)
    private Long id;

    /**
     * 批次号（接收日期 yyyy-MM-dd）
     */
    private String batchId;

    /**
     * 外部对象Id
     */
    private String extObjId;

    /**
     * 外部原始数据
     */
    private String extOriginalData;

    /**
     * 处理结果
     */
    private Integer dealResult;

    /**
     * 处理结果描述
     */
    private String dealResultDesc;

    /**
     * 处理次数
     */
    private Integer currentDealTime;

    /**
     * 接收时间
     */
    private Date receiveTime;

    /**
     * 处理时间
     */
    private Date dealTime;
}
