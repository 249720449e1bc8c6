/*
 * Table mapping for files attached to an agreement, one row per file, linked to its agreement by
 * agreementId. With IdType.INPUT, MyBatis-Plus does not generate fileId, so the caller must set it
 * before insert.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 协议附件信息表
 */
@Data
@TableName("nsbd_agreement_file_info")
public class NsbdAgreementFileInfoPO implements Serializable {

    private static final long serialVersionUID = 5210368416739521887L;

    /**
     * 文件ID
     */
    @TableId(type = IdType.INPUT)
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
