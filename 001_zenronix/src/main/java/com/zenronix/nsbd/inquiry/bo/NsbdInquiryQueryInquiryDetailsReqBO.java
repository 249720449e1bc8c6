/*
 * Request for one inquiry's details, keyed by inquiryId, with the caller's identity inherited from
 * DycBaseUserInfoBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 询报价管理 - 询价详情查询请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdInquiryQueryInquiryDetailsReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 7127105691546479104L;

    /**
     * 询价单id
     */
    private Long inquiryId;
}
