/*
 * Request for deleting commodity types. It holds a list of type ids plus the user fields inherited
 * from DycBaseUserInfoBO, and Lombok builds accessors and an equality that includes the parent's
 * fields.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 商品类型删除入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UccManageGoodsCommodityTypeDeleteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    /**
     * 商品类型ID集合
     */
    private List<Long> commodityTypeIds;
}
