/*
 * Empty response type extending the shared SaaS response base, adding nothing but its serial
 * version.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class DycProUccChannelRelatedCategoryRemoveRspBO extends DycBaseSaasRspBO{

    private static final long serialVersionUID = -1353800034615578698L;
}
