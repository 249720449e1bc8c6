/*
 * Exposes the catalog discount-rate table as a Spring bean whose CRUD methods all come from
 * MyBatis-Plus ServiceImpl over its mapper.
 */
package com.zenronix.nsbd.repository.diccountRate.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdCatalogDiscountRateMapper;
import com.zenronix.nsbd.po.NsbdCatalogDiscountRatePO;
import com.zenronix.nsbd.repository.diccountRate.NsbdCatalogDiscountRateRepository;
import org.springframework.stereotype.Service;

@Service
public class NsbdCatalogDiscountRateRepositoryImpl extends ServiceImpl<NsbdCatalogDiscountRateMapper, NsbdCatalogDiscountRatePO>
        implements NsbdCatalogDiscountRateRepository {
}
