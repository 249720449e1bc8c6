/*
 * Paged filter for catalogs related to a channel, with catalog code, name and status, a channel id
 * and a query type, on top of the inherited paging fields.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

@Data
public class DycProUccChannelRelatedCategoryListQryFrontReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = 1925995505612705602L;

    private String catalogCode;

    private String catalogName;

    private Long channelId;

    private Integer catalogStatus;

    /**
     * 查询类型
     */
    private Integer queryType;
}
