/*
 * Request of the batch agreement query: the agreement ids to load and an optional supplier id.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量查询协议列表 Request
 */
@Data
public class NsbdAgrQueryListReqBO implements Serializable {

    private static final long serialVersionUID = 6618093357213950472L;

    /**
     * 协议ID集合
     */
    private List<Long> agrIds;
    /**
     * 供应商ID（只筛选协议下的供应商）
     */
    private Long supplierId;
}
