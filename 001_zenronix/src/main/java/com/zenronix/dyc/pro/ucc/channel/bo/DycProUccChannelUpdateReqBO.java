/*
 * Input for editing a channel: user details inherited from DycBaseUserInfoBO plus the channel
 * fields to change, with channelId naming the row. Lombok @Data without callSuper makes equals and
 * hashCode compare only the fields declared in this class, not the inherited ones.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

/**
 * 渠道编辑入参类
 */
@Data
public class DycProUccChannelUpdateReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 6470563158612987613L;

    /**
     * 频道id
     */
    private Long channelId;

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
