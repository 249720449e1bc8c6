/*
 * Spring-managed MyBatis-Plus service for price log records; it inherits generic CRUD through its
 * mapper and adds nothing.
 */
package com.zenronix.nsbd.repository.skupricelog.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdUccSkuPriceLogMapper;
import com.zenronix.nsbd.po.NsbdUccSkuPriceLogPO;
import com.zenronix.nsbd.repository.skupricelog.api.NsbdUccSkuPriceLogRepository;
import org.springframework.stereotype.Service;

@Service
public class NsbdUccSkuPriceLogRepositoryImpl extends ServiceImpl<NsbdUccSkuPriceLogMapper, NsbdUccSkuPriceLogPO>
        implements NsbdUccSkuPriceLogRepository {
}
