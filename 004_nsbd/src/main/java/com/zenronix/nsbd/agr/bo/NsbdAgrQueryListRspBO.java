/*
 * Response of the batch agreement query, adding the list of NsbdAgrInfoBO results to the base
 * response fields.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 批量查询协议列表 Response
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -1590853317446021358L;

    /**
     * 协议信息列表
     */
    private List<NsbdAgrInfoBO> agrInfoList;
}
