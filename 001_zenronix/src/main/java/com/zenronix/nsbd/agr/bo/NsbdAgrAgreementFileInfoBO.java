/*
 * Carries one agreement attachment: the file id, the owning agreement's id, and the file's name
 * and URL. Lombok supplies the accessors.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议附件信息
 */
@Data
public class NsbdAgrAgreementFileInfoBO implements Serializable {

    private static final long serialVersionUID = -4731820936254107719L;

    /**
     * 文件ID
     */
    private Long fileId;
    /**
     * 协议ID
     */
    private Long agreementId;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件地址
     */
    private String fileUrl;
}
