/*
 * One page of a supplier's joined inquiries; note that total holds the page count and recordsTotal
 * the matching row count, both narrowed to int.
 */
package com.zenronix.nsbd.repository.inquiry;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商已参与询价列表查询出参
 */
@Data
public class NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO implements Serializable {

    private static final long serialVersionUID = 8626630690753146684L;

    /**
     * 当前页数据
     */
    private List<NsbdInquirySupplierAppliedInquiryDO> rows;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 总页数
     */
    private Integer total;

    /**
     * 总条数
     */
    private Integer recordsTotal;
}
