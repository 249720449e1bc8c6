/*
 * Download request holding the attachment address and an optional name to save it under; the
 * downloader service shows how a blank name is derived.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议附件下载 Request
 */
@Data
public class NsbdAgrQueryAgreemenFileDownloaderReqBO implements Serializable {

    private static final long serialVersionUID = 2869301527493187605L;

    /**
     * 文件地址
     */
    private String fileUrl;
    /**
     * 文件名称（为空时取地址的最后一段）
     */
    private String fileName;
}
