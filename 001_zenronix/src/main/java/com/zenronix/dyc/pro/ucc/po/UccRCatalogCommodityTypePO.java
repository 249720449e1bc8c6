package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 类目与商品类型关联表
 */
@Data
@TableName("ucc_r_catalog_commodity_type")
public class UccRCatalogCommodityTypePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 关联ID
     */
    @TableId(type = IdType.INPUT)
    private Long relId;

    /**
     * 导购类目ID
     */
    private Long guideCatalogId;

    /**
     * 商品类型ID
     */
    private Long commodityTypeId;
}
