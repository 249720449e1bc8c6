/*
 * Identifies the property group to delete by its ID alone; Lombok @Data generates the accessors.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 分组删除
 **/
@Data
public class UccManageAttributePropGroupDeleteReqBO implements Serializable {

    private static final long serialVersionUID = -1050015068587563029L;

    private Long commodityPropGrpId; //分组ID

}
