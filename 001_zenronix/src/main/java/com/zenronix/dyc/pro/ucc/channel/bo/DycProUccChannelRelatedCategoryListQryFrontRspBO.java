/*
 * Paged response whose rows are DycProUccChannelRelatedBO items; it declares nothing beyond the
 * inherited page structure.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageRspBO;
import lombok.Data;

@Data
public class DycProUccChannelRelatedCategoryListQryFrontRspBO extends DycBaseSaasPageRspBO<DycProUccChannelRelatedBO> {

    private static final long serialVersionUID = 2035057815673919758L;
}
