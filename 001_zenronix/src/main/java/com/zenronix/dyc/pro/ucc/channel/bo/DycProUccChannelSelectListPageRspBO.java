/*
 * Paged response whose rows are DycProUccChannelBO items, with no fields beyond the inherited page
 * structure.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

/**
 * @Description: 渠道列表返回参数
 */
@Data
public class DycProUccChannelSelectListPageRspBO extends DycBaseSaasPageRspBO<DycProUccChannelBO> {

    private static final long serialVersionUID = -209911754359873030L;
}
