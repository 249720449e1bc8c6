package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询报价管理 - 附件信息BO
 */
@Data
public class NsbdInquiryFileInfoBO implements Serializable {

    private static final long serialVersionUID = 2141482602811556812L;

    /**
     * 附件id
     */
    private Long fileId;

    /**
     * 所属对象id（询价单id或报价id）
     */
    private Long objId;

    /**
     * 附件类型 1询价 2终止 3供应商报价 4结果确认
     */
    private Integer objType;

    /**
     * 附件名称
     */
    private String fileName;

    /**
     * 附件地址
     */
    private String fileUrl;
}
