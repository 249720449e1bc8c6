/*
 * Fetches an agreement attachment from a remote address and stores it through FileClient under the
 * agreement directory. downloadFile first validates the request and derives a bare file name. It
 * then parses the URL and refuses any scheme other than http or https, or any host not listed in
 * allowedHosts, and only after that sends a GET. The response body streams straight into the file
 * client, and the returned location becomes filePath. The checks and a non-OK response throw
 * ZTBusinessException, while a malformed address fails inside URI.create instead.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenFileDownloaderService;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenFileDownloaderReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenFileDownloaderRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.net.URI;
import java.util.Arrays;

/**
 * 协议附件下载：取回给定地址（http/https，主机在允许列表中）的文件，经文件服务保存，返回保存位置
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenFileDownloaderService")
public class NsbdAgrQueryAgreemenFileDownloaderServiceImpl implements NsbdAgrQueryAgreemenFileDownloaderService {

    /**
     * 附件在文件服务中的目录
     */
    private static final String AGREEMENT_FILE_PATH = "agreement";

    @Autowired
    private FileClient fileClient;

    /**
     * 允许下载附件的主机（协议网关）
     */
    @Value("${agreement-file.hosts}")
    private String[] allowedHosts;

    @Override
    @PostMapping("downloadFile")
    public NsbdAgrQueryAgreemenFileDownloaderRspBO downloadFile(@RequestBody NsbdAgrQueryAgreemenFileDownloaderReqBO reqBO) {
        if (reqBO == null || !StringUtils.hasText(reqBO.getFileUrl())) {
            throw new ZTBusinessException("文件地址不能为空！");
        }
        // 文件名只取最后一段，文件总保存在附件目录下
        String fileName = StringUtils.hasText(reqBO.getFileName()) ? reqBO.getFileName() : reqBO.getFileUrl().replaceAll("[?#].*$", "");
        fileName = fileName.substring(fileName.replace('\\', '/').lastIndexOf('/') + 1);
        // An address that ends in a slash leaves an empty name at this point, and '..' on its own
        // is refused as well.
        if (!StringUtils.hasText(fileName) || "..".equals(fileName)) {
            throw new ZTBusinessException("文件名称不能为空！");
        }
        URI uri = URI.create(reqBO.getFileUrl());
        // Only the request host is lowercased, so entries in allowedHosts must be written in
        // lowercase to match.
        if (!("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                || uri.getHost() == null || !Arrays.asList(allowedHosts).contains(uri.getHost().toLowerCase())) {
            throw new ZTBusinessException("文件地址不在允许的范围内！");
        }
        NsbdAgrQueryAgreemenFileDownloaderRspBO rspBO = new NsbdAgrQueryAgreemenFileDownloaderRspBO();
        // try-with-resources closes the response once the upload call has consumed the body
        // stream.
        try (HttpResponse response = HttpRequest.get(uri.toString()).execute()) {
            if (!response.isOk()) {
                throw new ZTBusinessException("文件下载失败，响应码：" + response.getStatus());
            }
            rspBO.setFilePath(fileClient.uploadFileByInputStream(AGREEMENT_FILE_PATH, fileName, response.bodyStream()));
        }
        return rspBO;
    }
}
