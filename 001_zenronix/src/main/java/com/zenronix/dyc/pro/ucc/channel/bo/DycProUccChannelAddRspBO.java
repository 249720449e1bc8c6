/*
 * Response of addChannel, declaring no fields beyond those it inherits.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;

/**
 * 渠道新增出参类
 *
 */
@Data
public class DycProUccChannelAddRspBO extends DycBaseSaasRspBO {
    private static final long serialVersionUID = 3166804166841909874L;
}
