package com.zenronix.dyc.pro.ucc.channel;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 频道分页查询结果DO: one page of channels, the page number, the page count and the row count.
 */
@Data
public class UccChannelSelectListPageRspDO implements Serializable {

    private static final long serialVersionUID = 2733090585618413208L;

    private List<UccChannelDO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
