/*
 * Serializable request describing one externally received agreement record, with its batch and
 * external ids, raw payload, receive and processing times, and outcome.
 */
package com.zenronix.nsbd.ability.arg.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NsbdAgrQueryAgreementExternaldockingReqBO implements Serializable {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old id from
     * deserializing.
     */
    private static final long serialVersionUID = 7597617585705455185L;
    // 主键id
    private Long id;
    // 批次id
    private String batchId;
    // 外部对象id
    private String extObjId;
    // 原始数据
    private String extOriginalData;
    // 数据接收时间
    private Date receiveTime;
    // 处理时间
    private Date dealTime;
    // 处理结果
    private Integer dealResult;
    // 处理结果描述
    private String dealResultDesc;
    // 当前处理次数
    private Integer currentDealTime;
}
