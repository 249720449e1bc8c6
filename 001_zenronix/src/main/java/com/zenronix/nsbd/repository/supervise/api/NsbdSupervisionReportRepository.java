package com.zenronix.nsbd.repository.supervise.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;

/**
 * 监管预警单
 */
public interface NsbdSupervisionReportRepository extends IService<NsbdSupervisionReportPO> {
}
