/*
 * Request that links the listed catalog ids to the one channel given by channelId.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DycProUccChannelRelatedCategoryAddReqBO implements Serializable {
    private static final long serialVersionUID = -6187683412619637099L;
    /**
     * 频道ID
     */
    private Long channelId;
    /**
     * 目录ID
     */
    private List<Long> catalogIds;
}
