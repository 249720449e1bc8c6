/*
 * Filter and paging input for UccChannelRepositoryImpl.selectListPage. A null or blank field adds
 * no condition, names and codes match as substrings, time bounds are inclusive, and a null pageNo
 * or pageSize becomes 1 or 10.
 */
package com.zenronix.dyc.pro.ucc.channel;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 频道分页查询条件DO
 */
@Data
public class UccChannelSelectListPageReqDO implements Serializable {

    private static final long serialVersionUID = -5049335218764311178L;

    private Integer pageNo;

    private Integer pageSize;

    private String channelCode;

    private String channelName;

    private Long channelId;

    private String createUserName;

    private String createTimeBegin;

    private Date createTimeEnd;

    private String updateUserName;

    private Date updateTimeBegin;

    private Date updateTimeEnd;
}
