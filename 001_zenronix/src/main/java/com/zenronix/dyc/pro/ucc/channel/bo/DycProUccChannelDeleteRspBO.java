/*
 * Response returned for a channel delete, adding no fields to the inherited SaaS response base.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class DycProUccChannelDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 8936918996478542002L;
}
