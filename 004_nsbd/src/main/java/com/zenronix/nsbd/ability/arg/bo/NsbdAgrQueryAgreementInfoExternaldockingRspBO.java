/*
 * Create response with no fields of its own; Lombok equality and hashing also compare the base
 * response fields.
 */
package com.zenronix.nsbd.ability.arg.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 外部协议创建 Response：结果经推送接口回写临时表，本身不带字段
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryAgreementInfoExternaldockingRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 3356118025476309027L;
}
