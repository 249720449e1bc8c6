/*
 * Response for a channel's related-category list: the base response fields from DycBaseSaasRspBO
 * plus a row list of DycProUccChannelRelatedBO.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

import java.util.List;

/**
 * 渠道关联品类列表查询出参: every matching catalog, each with isRel.
 */
@Data
public class DycProUccChannelRelatedCategoryListRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -4981613326190587243L;

    private List<DycProUccChannelRelatedBO> rows;
}
