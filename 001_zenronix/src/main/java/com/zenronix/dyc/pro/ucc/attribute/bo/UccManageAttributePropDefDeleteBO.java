/*
 * Carries a relation ID together with the property definition ID and group ID that the relation
 * links; Lombok @Data supplies the accessors.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 分组关联属性定义
 **/

@Data
public class UccManageAttributePropDefDeleteBO implements Serializable {
    private static final long serialVersionUID = -6300011163921300722L;

    //关系ID
    private Long relId;

    //属性定义ID
    private Long commodityPropDefId;

    //属性定义组ID
    private Long commodityPropGrpId;
}
