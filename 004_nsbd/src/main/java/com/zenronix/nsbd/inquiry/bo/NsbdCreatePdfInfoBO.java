/*
 * Groups the data for a PDF export: one inquiry's info plus lists of supplier quotes, inquired
 * items and attached files, each reached through Lombok accessors.
 */
package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 导出pdf数据封装体
 */
@Data
public class NsbdCreatePdfInfoBO implements Serializable {

    private static final long serialVersionUID = 6753232324325327014L;

    private NsbdInquiryInfoBO inquiryInfoBO;

    private List<NsbdInquiryInviteSupplierQuoteInfoBO> quoteInfoBOList;

    private List<NsbdInquirySkuInfoBO> skuInfoBOList;

    private List<NsbdInquiryFileInfoBO> fileInfoBOList;

}
