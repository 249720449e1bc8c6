package com.zenronix.nsbd.repository.discount.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;

/**
 * 供应商目录核查
 */
public interface NsbdSupplierCatalogCheckRepository extends IService<NsbdSupplierCatalogCheckPO> {
}
