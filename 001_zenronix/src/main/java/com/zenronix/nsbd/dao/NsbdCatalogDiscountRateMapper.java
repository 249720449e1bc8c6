/*
 * MyBatis-Plus mapper offering only the inherited CRUD for NsbdCatalogDiscountRatePO.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;

public interface NsbdCatalogDiscountRateMapper extends BaseMapper<NsbdCatalogDiscountRatePO> {
}
