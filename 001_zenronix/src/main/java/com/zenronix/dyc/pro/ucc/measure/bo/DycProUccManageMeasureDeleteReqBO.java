/*
 * Lists the ids of the measurement units to delete in mearsureList, alongside inherited user
 * details.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import java.util.List;

import lombok.Data;

/**
 * 删除衡量单位 请求参数入参BO
 */
@Data
public class DycProUccManageMeasureDeleteReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 7062739964375661815L;

    private List<Long> mearsureList;

}
