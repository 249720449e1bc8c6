/*
 * Response of publishing an inquiry; it adds no fields, so its content is exactly what
 * DycBaseSaasRspBO defines.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 发布询价响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryPublishInquiryRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -1423661853954341858L;
}
