/*
 * Pages through commodity types for a guide catalog by passing the criteria and a MyBatis-Plus
 * Page to a single mapper query. That query returns UccCatalogCommodityTypeDO rows directly, so
 * there is no conversion step, and only the page counts are copied into the response.
 */
package com.zenronix.dyc.pro.ucc.commodity.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.pro.ucc.commodity.UccCatalogCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.commodity.UccCommodityTypeSelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.commodity.api.UccCommodityRepository;
import com.zenronix.dyc.pro.ucc.dao.UccRCatalogCommodityTypeMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UccCommodityRepositoryImpl implements UccCommodityRepository {

    @Autowired
    private UccRCatalogCommodityTypeMapper catalogCommodityTypeMapper;

    @Override
    public UccCommodityTypeSelectListPageRspDO selectListPage(UccCommodityTypeSelectListPageReqDO reqDO) {
        // Unset paging falls back to page 1 with 10 rows, and that resolved pageNo is what the
        // response echoes.
        int pageNo = reqDO.getPageNo() == null ? 1 : reqDO.getPageNo();
        int pageSize = reqDO.getPageSize() == null ? 10 : reqDO.getPageSize();
        IPage<UccCatalogCommodityTypeDO> page = catalogCommodityTypeMapper.selectCatalogCommodityTypes(new Page<>(pageNo, pageSize), reqDO);
        UccCommodityTypeSelectListPageRspDO rspDO = new UccCommodityTypeSelectListPageRspDO();
        rspDO.setRows(page.getRecords());
        rspDO.setPageNo(pageNo);
        // total holds the page count and recordsTotal the row count, both narrowed to int; 41 rows
        // at 10 per page give 5 and 41.
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }
}
