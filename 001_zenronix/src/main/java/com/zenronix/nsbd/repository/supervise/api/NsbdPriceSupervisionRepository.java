package com.zenronix.nsbd.repository.supervise.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;

/**
 * 价格监管
 */
public interface NsbdPriceSupervisionRepository extends IService<NsbdPriceSupervisionPO> {
}
