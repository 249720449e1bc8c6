/*
 * Empty response type on the shared SaaS response base; Lombok's equals and hashCode here ignore
 * inherited fields.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * @Description: 渠道编辑出参对象
 */
@Data
public class DycProUccChannelUpdateRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 5118664872918148176L;
}
