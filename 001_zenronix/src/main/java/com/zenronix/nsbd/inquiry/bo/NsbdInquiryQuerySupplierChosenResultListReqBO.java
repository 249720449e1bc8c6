/*
 * Request for the chosen quotes of one inquiry at quote level rather than line level, keyed by
 * inquiryId.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 供应商中选结果列表查询请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQuerySupplierChosenResultListReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = -6382435017667724347L;

    /**
     * 询价单id
     */
    private Long inquiryId;
}
