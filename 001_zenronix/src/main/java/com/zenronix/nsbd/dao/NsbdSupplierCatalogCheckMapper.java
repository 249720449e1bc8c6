/*
 * MyBatis-Plus mapper whose CRUD for NsbdSupplierCatalogCheckPO rows comes wholly from BaseMapper,
 * with no queries of its own.
 */
package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdSupplierCatalogCheckPO;

public interface NsbdSupplierCatalogCheckMapper extends BaseMapper<NsbdSupplierCatalogCheckPO> {
}
