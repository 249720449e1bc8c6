/*
 * Maps one row of ucc_channel: a channel's code, name, status, display order, type, related type
 * and comma-separated scene ids, with create and update audit columns. Channels are tied to guide
 * catalogs through UccRChannelCatalogPO rows.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 频道表
 */
@Data
@TableName("ucc_channel")
public class UccChannelPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: the caller assigns this before insert, and UccRChannelCatalogPO.channelId
     * refers to it.
     */
    @TableId(type = IdType.INPUT)
    private Long channelId;

    private String channelCode;

    private String channelName;

    private Integer channelStatus;

    private Integer viewOrder;

    private Integer type;

    private Integer relatedType;

    private String remark;

    /**
     * 场景ID, comma separated (e.g. "1,2")
     */
    private String sceneIds;

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateCompanyId;

    private String updateCompanyName;

    private Long updateOrgId;

    private String updateOrgName;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
