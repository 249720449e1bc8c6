/*
 * Response that adds no fields; all of its content is inherited from DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

@Data
public class DycProUccCategoryRelatedGoodsAddRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 7646660919143425329L;

}
