/*
 * Response to a crawler result submission whose respCode starts at the success value unless
 * reassigned.
 */
package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class NsbdCrawlerResultRespBO extends DycBaseSaasRspBO {
    //成功0000
    private String respCode = "0000";
}
