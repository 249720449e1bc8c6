package com.zenronix.nsbd.repository.diccountRate;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;

/**
 * 供应商目录折扣率
 */
public interface NsbdCatalogDiscountRateRepository extends IService<NsbdCatalogDiscountRatePO> {
}
