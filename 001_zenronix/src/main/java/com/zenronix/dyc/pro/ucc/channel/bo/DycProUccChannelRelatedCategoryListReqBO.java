/*
 * Unpaged counterpart of the front list request: it has the same five filter fields but implements
 * Serializable directly instead of extending the paging base.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 渠道关联品类列表查询
 */
@Data
public class DycProUccChannelRelatedCategoryListReqBO implements Serializable {

    private static final long serialVersionUID = -6569915309948352655L;

    private String catalogCode;

    private String catalogName;

    private Long channelId;

    private Integer catalogStatus;

    /**
     * 查询类型
     */
    private Integer queryType;
}
