/*
 * Spring-managed MyBatis-Plus service for price supervision records, inheriting generic CRUD
 * through its mapper without additions.
 */
package com.zenronix.nsbd.repository.supervise.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdPriceSupervisionMapper;
import com.zenronix.nsbd.po.NsbdPriceSupervisionPO;
import com.zenronix.nsbd.repository.supervise.api.NsbdPriceSupervisionRepository;
import org.springframework.stereotype.Service;

@Service
public class NsbdPriceSupervisionRepositoryImpl extends ServiceImpl<NsbdPriceSupervisionMapper, NsbdPriceSupervisionPO>
        implements NsbdPriceSupervisionRepository {
}
