package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

/**
 * 属性分组关联新增ReqBO
 */
@Data
public class UccManageAttributePropGrpRelAddReqBO extends DycBaseUserInfoBO {


    /**
     * 属性定义ID集合
     */
    private List<UccManageAttributePropDefAddBO> commodityPropDefIds;

    /**
     * 属性分组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性分组名
     */
    private String commodityPropGrpName;

}
