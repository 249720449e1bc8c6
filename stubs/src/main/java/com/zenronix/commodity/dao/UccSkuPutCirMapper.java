package com.zenronix.commodity.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.commodity.po.UccSkuPutCirPo;

/**
 * Stand-in for the commodity centre's SKU shelf-cycle mapper, over the table ucc_sku_put_cir.
 */
public interface UccSkuPutCirMapper extends BaseMapper<UccSkuPutCirPo> {
}
