/*
 * Response body for deleting commodity types. It declares no fields, so all of its content is
 * inherited from DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品类型删除出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageGoodsCommodityTypeDeleteRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1L;

}
