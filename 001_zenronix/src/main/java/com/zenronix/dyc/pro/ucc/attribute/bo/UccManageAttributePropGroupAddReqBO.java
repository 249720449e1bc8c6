/*
 * Request to create a property group, carrying its code, owning commodity type, name, type,
 * enabled status and remark, plus creator user, org, company and time fields alongside those
 * inherited from DycBaseUserInfoBO. The group type starts at 1 and keeps that value unless a
 * caller sets it; every other field starts null.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.Date;

/**
 * @Description 属性分组新增
 **/
@Data
public class UccManageAttributePropGroupAddReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1448497307862869891L;

    //分组编码
    private String commodityPropGrpCode;

    //所属商品类型
    private Long commodityTypeId;

    //属性定义组名称
    private String commodityPropGrpName;

    //属性定义组类型
    private Integer commodityPropGrpType = 1;

    //启用状态
    private Integer propGrpStatus;

    //备注
    private String remark;

    //创建人ID
    private Long createUserId;

    //创建人姓名
    private String createUserName;

    //创建人机构ID
    private Long createOrgId;

    //创建人机构名称
    private String createOrgName;

    //创建人公司ID
    private Long createCompanyId;

    //创建人公司名称
    private String createCompanyName;

    //创建时间
    private Date createTime;
}
