/*
 * Download response built on the shared SaaS response base; it adds only the location that the
 * file service returned for the saved attachment.
 */
package com.zenronix.nsbd.agr.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议附件下载 Response
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdAgrQueryAgreemenFileDownloaderRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = -6361770289314408152L;

    /**
     * 文件保存位置
     */
    private String filePath;
}
