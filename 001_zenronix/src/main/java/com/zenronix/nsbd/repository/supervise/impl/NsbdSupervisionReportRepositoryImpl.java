/*
 * Spring-managed MyBatis-Plus service for supervision warning records, inheriting generic CRUD
 * through its mapper without additions.
 */
package com.zenronix.nsbd.repository.supervise.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdSupervisionReportMapper;
import com.zenronix.nsbd.po.NsbdSupervisionReportPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdSupervisionReportRepository;
import org.springframework.stereotype.Service;

@Service
public class NsbdSupervisionReportRepositoryImpl extends ServiceImpl<NsbdSupervisionReportMapper, NsbdSupervisionReportPO>
        implements NsbdSupervisionReportRepository {
}
