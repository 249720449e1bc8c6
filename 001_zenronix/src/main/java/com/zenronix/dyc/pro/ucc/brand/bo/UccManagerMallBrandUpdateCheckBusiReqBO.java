/*
 * Serializable input for the brand update check, pairing brand entries with the platform brand ids
 * to verify.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UccManagerMallBrandUpdateCheckBusiReqBO implements Serializable {

    /**
     * 品牌信息
     */
    private List<UccManagerMallBrandUpdateBo> brandInfo;

    /**
     * 校验品牌Id
     */
    private List<Long> mallBrandIdList;
}
