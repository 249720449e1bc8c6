package com.zenronix.commodity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's SKU price PO, over the table ucc_sku_price. Prices are
 * kept in hao (1/10000 yuan).
 */
@Data
@TableName("ucc_sku_price")
public class UccSkuPricePo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品价格ID */
    @TableId(type = IdType.INPUT)
    private Long skuPriceId;

    /** 单品ID */
    private Long skuId;

    /** 协议价 */
    private Long agreementPrice;

    /** 市场价 */
    private Long marketPrice;

    /** 销售价 */
    private Long salePrice;
}
