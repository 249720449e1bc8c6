/*
 * Describes one file for the file server: its target path, its name, a server type and its content
 * stream. The stream is transient, so a serialized copy carries it as null.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.InputStream;
import java.io.Serializable;

import lombok.Data;

/**
 * 上传文件服务器的文件信息
 */
@Data
public class NsbdFileBO implements Serializable {

    private static final long serialVersionUID = -2315432674214367011L;

    /**
     * 文件存放路径
     */
    private String path;

    /**
     * 文件名
     */
    private String filename;

    /**
     * 文件服务器类型
     */
    private String fileType;

    /**
     * 文件流
     */
    private transient InputStream inputStream;
}
