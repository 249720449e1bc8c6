/*
 * Request body for the addChannel Feign call, holding the new channel's settings on top of the
 * inherited user-info fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import lombok.Data;

import java.util.List;

/**
 * 渠道新增入参类
 *
 */
@Data
public class DycProUccChannelAddReqBO extends DycBaseUserInfoBO {

    /**
     * Used by Java serialization to match versions of this class.
     */
    private static final long serialVersionUID = 9019958434819386998L;
    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 渠道状态
     */
    private Integer channelStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * 渠道类型
     */
    private Integer type;

    /**
     * 货源类型
     */
    private Integer relatedType;

    /**
     * 渠道场景
     */
    private List<Integer> sceneIds;

    /**
     * 排序优先级
     */
    private Integer viewOrder;

}
