package com.zenronix.dyc.pro.ucc.measure;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 计量单位修改DO: the units to change and the user who changes them.
 */
@Data
public class UccCommodityMeasureEditReqDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String name;

    private List<UccCommodityMeasureDO> measureInfo;
}
