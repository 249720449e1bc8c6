package com.zenronix.nsbd.supervise.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 监管预警单分页查询入参 bo
 *
 */
@Data
public class NsbdSuperviseReportPageReqBO extends DycBaseSaasPageReqBO implements Serializable {

    /** 外部商品ID **/
    private String extSkuId;

    /** 外部商品编码 **/
    private String extSkuCode;

    /** 供应商ID **/
    private Long supplierId;

    /** 审核状态 **/
    private List<Integer> checkStatusList;

    /** 预警类型 **/
    private List<Integer> warningTypeList;

    /** 监管ID **/
    private Long supervisionId;

}
