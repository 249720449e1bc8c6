/*
 * Carries only the id of the channel to delete; Lombok @Data supplies its accessors.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 渠道删除入参类
 */
@Data
public class DycProUccChannelDeleteReqBO implements Serializable {

    private static final long serialVersionUID = -3416524902137731408L;

    /**
     * 频道id
     */
    private Long channelId;
}
