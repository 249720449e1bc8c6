package com.zenronix.nsbd.repository.skupricelog.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdUccSkuPriceLogPO;

/**
 * 单品价格日志
 */
public interface NsbdUccSkuPriceLogRepository extends IService<NsbdUccSkuPriceLogPO> {
}
