/*
 * Paged channel filter by code, name, id, creator or updater name, and creation or update time
 * range, on top of the inherited paging fields.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 渠道列表请求参数
 */
@Data
public class DycProUccChannelSelectListPageReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -6916042311852931768L;

    private String channelCode;

    private String channelName;

    private Long channelId;

    private String createUserName;

    /**
     * This lower bound is a String, unlike the Date-typed time bounds around it.
     */
    private String createTimeBegin;

    private Date createTimeEnd;

    private String updateUserName;

    private Date updateTimeBegin;

    private Date updateTimeEnd;
}
