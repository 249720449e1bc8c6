/*
 * Serializable Lombok holder for one attachment of an inquiry, given by name and address only.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 询价能力 - 附件信息BO
 */
@Data
public class NsbdAbilityInquiryFileInfoBO implements Serializable {

    private static final long serialVersionUID = -3021548716320185114L;

    /**
     * 附件名称
     */
    private String fileName;

    /**
     * 附件地址
     */
    private String fileUrl;
}
