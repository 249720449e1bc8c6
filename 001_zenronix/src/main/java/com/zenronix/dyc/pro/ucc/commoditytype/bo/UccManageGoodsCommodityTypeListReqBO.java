/*
 * Holds the input for a paged commodity-type list request: inherited paging fields plus optional
 * criteria on type, catalog, tax category, creator and updater names, and begin/end create and
 * update times. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 商品类型 查询商品类型列表入参BO
 */
@Data
public class UccManageGoodsCommodityTypeListReqBO extends DycBaseSaasPageReqBO {

    /**
     * Fixed serial version keeps serialized instances compatible while fields change.
     */
    private static final long serialVersionUID = 8160174319302743944L;

    //商品类型名称
    private String commodityTypeName;
    //商品类型ID
    private Long commodityTypeId;
    //状态
    private Integer commodityTypeStatus;
    //创建人名称
    private String createUserName;
    //更新人名称
    private String updateUserName;
    //目录名称
    private String catalogName;
    //目录ID
    private Long catalogId;
    //目录CODE
    private String catalogCode;
    //创建开始时间
    private Date createTimeBegin;
    //创建结束时间
    private Date createTimeEnd;
    //更新开始时间
    private Date updateTimeBegin;
    //更新结束时间
    private Date updateTimeEnd;
    //税收分类编码
    private String taxCatCode;
    //税收分类名称
    private String taxCatName;


}
