/*
 * Request carrying one channel id and a list of catalog ids.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DycProUccChannelRelatedCategoryRemoveReqBO implements Serializable {

    private static final long serialVersionUID = 4666060179614728795L;

    private Long channelId;

    /**
     * Lombok's getter returns this same List instance, so caller changes show up here.
     */
    private List<Long> catalogIds;
}
