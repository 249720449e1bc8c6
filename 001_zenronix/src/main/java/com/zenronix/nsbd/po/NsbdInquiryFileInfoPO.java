/*
 * Table mapping for attachments shared by inquiries and quotes: objId points at an inquiry or a
 * quote and objType tells which kind of attachment it is, so both are needed to find a file.
 * fileId uses IdType.ASSIGN_ID, so MyBatis-Plus fills in a generated Long when it is null at
 * insert.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 询价附件表
 */
@Data
@TableName("nsbd_inquiry_file_info")
public class NsbdInquiryFileInfoPO implements Serializable {

    private static final long serialVersionUID = -4366552081017657984L;

    /**
     * 附件id
     */
    @TableId(type = IdType.ASSIGN_ID)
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
