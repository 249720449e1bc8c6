/*
 * Declares the persistence operations for measurement units: insert one, update several on behalf
 * of one user, delete by ids, and read one filtered page. UccMeasureRepositoryImpl implements them
 * over UccCommodityMeasureMapper.
 */
package com.zenronix.dyc.pro.ucc.measure.api;

import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureEditReqDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryReqDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureListQryRspDO;

import java.util.List;

/**
 * 计量单位仓储
 */
public interface UccMeasureRepository {

    void addMeasure(UccCommodityMeasureDO measureDO);

    void editMeasure(UccCommodityMeasureEditReqDO editReqDO);

    void deleteMeasure(List<Long> measureIds);

    UccCommodityMeasureListQryRspDO selectMeasureListQry(UccCommodityMeasureListQryReqDO reqDO);
}
