/*
 * Serializable Lombok holder for one agreement attachment, its file id, agreement id, name and
 * location, sent in lists with the external agreement request.
 */
package com.zenronix.nsbd.ability.arg.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 协议附件信息
 */
@Data
public class NsbdAgrAgreementApiFileInfoBO implements Serializable {

    private static final long serialVersionUID = 4402981775316625170L;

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
