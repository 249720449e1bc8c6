/*
 * Response for the SKU supervision task; adds nothing to DycBaseSaasRspBO.
 */
package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class NsbdSkuSuperviseTaskRespBO extends DycBaseSaasRspBO  {



}
