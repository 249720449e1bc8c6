/*
 * Implements the measurement-unit repository over the MyBatis-Plus mapper for
 * ucc_commodity_measure. Each method converts between UccCommodityMeasureDO and
 * UccCommodityMeasurePO by serialising to JSON and parsing the result, so properties pair up only
 * by name. An edit runs in one transaction, so an exception on any unit rolls back the units of
 * that call that were already updated. The list query builds one lambda condition wrapper, reads a
 * single page, and copies the page metadata into the response.
 */
package com.zenronix.dyc.pro.ucc.measure.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.pro.ucc.dao.UccCommodityMeasureMapper;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureEditReqDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryReqDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryRspDO;
import com.zenronix.dyc.pro.ucc.measure.api.UccMeasureRepository;
import com.zenronix.dyc.pro.ucc.po.UccCommodityMeasurePO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.Date;
import java.util.List;

@Repository
public class UccMeasureRepositoryImpl implements UccMeasureRepository {

    @Autowired
    private UccCommodityMeasureMapper measureMapper;

    @Override
    public void addMeasure(UccCommodityMeasureDO measureDO) {
        // ASSIGN_ID on the PO lets MyBatis-Plus generate measureId when the DO leaves it null.
        measureMapper.insert(JSON.parseObject(JSON.toJSONString(measureDO), UccCommodityMeasurePO.class));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editMeasure(UccCommodityMeasureEditReqDO editReqDO) {
        // A null measureInfo throws here, and an empty list updates nothing.
        for (UccCommodityMeasureDO measureDO : editReqDO.getMeasureInfo()) {
            UccCommodityMeasurePO po = JSON.parseObject(JSON.toJSONString(measureDO), UccCommodityMeasurePO.class);
            // The editing user's id, the user's name and the current time replace any update
            // fields the DO carried.
            po.setUpdateUserId(editReqDO.getUserId());
            po.setUpdateUserName(editReqDO.getName());
            po.setUpdateTime(new Date());
            // The affected-row count is not checked, so a measureId that matches no row changes
            // nothing and raises no error.
            measureMapper.updateById(po);
        }
    }

    @Override
    public void deleteMeasure(List<Long> measureIds) {
        // MyBatis-Plus turns the id list into one delete with an IN condition.
        measureMapper.deleteBatchIds(measureIds);
    }

    @Override
    public UccCommodityMeasureListQryRspDO selectMeasureListQry(UccCommodityMeasureListQryReqDO reqDO) {
        // Conditions: measureType always; the name as a substring match only when it has text;
        // status and the single id only when non-null; the id list only when non-empty. Rows are
        // sorted newest createTime first.
        LambdaQueryWrapper<UccCommodityMeasurePO> wrapper = new LambdaQueryWrapper<UccCommodityMeasurePO>()
                .eq(UccCommodityMeasurePO::getMeasureType, reqDO.getMeasureType())
                .like(StringUtils.hasText(reqDO.getMeasureName()), UccCommodityMeasurePO::getMeasureName, reqDO.getMeasureName())
                .eq(reqDO.getStatus() != null, UccCommodityMeasurePO::getStatus, reqDO.getStatus())
                .eq(reqDO.getMeasureId() != null, UccCommodityMeasurePO::getMeasureId, reqDO.getMeasureId())
                .in(reqDO.getMeasureIds() != null && !reqDO.getMeasureIds().isEmpty(), UccCommodityMeasurePO::getMeasureId, reqDO.getMeasureIds())
                .orderByDesc(UccCommodityMeasurePO::getCreateTime);
        // If pageNo and pageSize are both null, the query reads the first 10 rows.
        int pageNo = reqDO.getPageNo() == null ? 1 : reqDO.getPageNo();
        int pageSize = reqDO.getPageSize() == null ? 10 : reqDO.getPageSize();
        Page<UccCommodityMeasurePO> page = measureMapper.selectPage(new Page<>(pageNo, pageSize), wrapper);
        UccCommodityMeasureListQryRspDO rspDO = new UccCommodityMeasureListQryRspDO();
        // Copies the page records into DOs through the same JSON round trip used on write.
        rspDO.setRows(JSON.parseArray(JSON.toJSONString(page.getRecords()), UccCommodityMeasureDO.class));
        rspDO.setPageNo(pageNo);
        // total gets the page count and recordsTotal the row count, both narrowed from long. For
        // example, 23 rows at 10 per page give total 3 and recordsTotal 23.
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }
}
