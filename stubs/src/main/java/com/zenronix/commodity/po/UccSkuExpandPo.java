package com.zenronix.commodity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's SKU expand PO, over the table ucc_sku_expand.
 */
@Data
@TableName("ucc_sku_expand")
public class UccSkuExpandPo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    @TableId(type = IdType.INPUT)
    private Long skuId;

    /** 扩展字段16（下架原因） */
    private String expand16;
}
