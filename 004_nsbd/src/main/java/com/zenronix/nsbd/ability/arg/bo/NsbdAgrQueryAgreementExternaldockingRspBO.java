/*
 * Response of the agreement push: beyond the base response fields it carries only the new
 * temporary-table id, which the create request sends back as its own id.
 */
package com.zenronix.nsbd.ability.arg.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建协议推送 Response：新存入临时表的数据id
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryAgreementExternaldockingRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -7023964418502735318L;

    // 临时表主键id
    private Long id;
}
