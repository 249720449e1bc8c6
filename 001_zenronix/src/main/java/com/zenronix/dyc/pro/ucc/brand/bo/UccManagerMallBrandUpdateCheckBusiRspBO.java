/*
 * Output of the brand update check, returning the brand entries and checked ids along with
 * whatever DycBaseSaasRspBO supplies.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

import java.util.List;

@Data
public class UccManagerMallBrandUpdateCheckBusiRspBO extends DycBaseSaasRspBO {

    /**
     * 品牌信息
     */
    private List<UccManagerMallBrandUpdateBo> brandInfo;

    /**
     * 校验品牌Id
     */
    private List<Long> mallBrandIdList;

}
