/*
 * Request that carries only the location of the agreement Excel file to import, with accessors
 * generated by Lombok @Data.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Excel导入协议 Request
 */
@Data
public class NsbdAgrQueryAgreemenExcelReaderServiceReqBO implements Serializable {

    private static final long serialVersionUID = -1158393418267040156L;

    /**
     * Excel文件路径
     */
    private String filePath;
}
