/*
 * Empty response type extending the shared SaaS response base; it adds no fields beyond the serial
 * version.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class DycProUccChannelRelatedCategoryAddRspBO extends DycBaseSaasRspBO{

    private static final long serialVersionUID = 296789248333353183L;
}
