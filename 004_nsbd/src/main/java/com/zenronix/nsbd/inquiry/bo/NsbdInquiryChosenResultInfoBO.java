/*
 * Serializable record of one selection decision that names a quote, and one of its item lines, by
 * id. Lombok @Data provides accessors and value equality.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdInquiryChosenResultInfoBO implements Serializable {

    private static final long serialVersionUID = -1231321421122337014L;

    /**
     * 报价单id
     */
    private Long quoteId;

    /**
     * 报价单明细id
     */
    private Long quoteItemId;

    /**
     * 是否选中(0 未选中，1 选中)
     */
    private Integer isChosen;

}
