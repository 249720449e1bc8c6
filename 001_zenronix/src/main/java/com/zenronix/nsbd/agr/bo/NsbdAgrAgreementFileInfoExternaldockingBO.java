/*
 * Carries one attachment's name, URL and numeric type for agreement query results, with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.zenronix.nsbd.agr.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同信息查询接口 附件信息实体类
 */
@Data
public class NsbdAgrAgreementFileInfoExternaldockingBO implements Serializable {

    private static final long serialVersionUID = -3606953327788303943L;
    private String accessoryName;

    private String accessoryUrl;

    private Integer attachmentType;
}
