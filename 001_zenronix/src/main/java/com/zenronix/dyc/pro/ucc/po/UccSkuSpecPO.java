/*
 * Records one chosen attribute value of one SKU: the ids of the SKU, its commodity, the attribute
 * group, the definition and the value row, plus the attribute name and value text stored next to
 * those ids. skuSpecId uses IdType.INPUT, so the caller sets it before insert.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 单品（SKU）规格表
 */
@Data
@TableName("ucc_sku_spec")
public class UccSkuSpecPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 单品规格ID
     */
    @TableId(type = IdType.INPUT)
    private Long skuSpecId;

    /**
     * 单品ID
     */
    private Long skuId;

    /**
     * 商品ID
     */
    private Long commodityId;

    /**
     * 属性组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;

    /**
     * 属性值ID
     */
    private Long propValueListId;

    /**
     * 属性名称
     */
    private String propName;

    /**
     * 属性值
     */
    private String propValue;
}
