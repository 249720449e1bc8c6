/*
 * Maps one row of nsbd_inquiry_invite_supplier_info, linking a supplier to an inquiry whether it
 * joined openly or by invitation. MyBatis-Plus annotations do the mapping, and Lombok generates
 * the accessors, equals, hashCode and toString. When inviteId is left null on insert, MyBatis-Plus
 * fills it through the ASSIGN_ID strategy, so callers need not set it. The status codes use 0 for
 * the positive case: isQuote 0 means quoted and isChosen 0 means chosen.
 */
package com.zenronix.nsbd.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 询价参与（邀请、报名）供应商表
 */
@Data
@TableName("nsbd_inquiry_invite_supplier_info")
public class NsbdInquiryInviteSupplierInfoPO implements Serializable {

    /**
     * Fixed explicitly, so serialized instances stay readable after recompiles that leave the
     * fields unchanged.
     */
    private static final long serialVersionUID = 2659676275729283191L;

    /**
     * 邀请id
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long inviteId;

    /**
     * 询价id
     */
    private Long inquiryId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 参与方式 1公开 2邀请
     */
    private Integer participateMode;

    /**
     * 是否报价 0已报价 1未报价 2重新报价中
     */
    private Integer isQuote;

    /**
     * 是否中选 0中选 1未中选
     */
    private Integer isChosen;

    /**
     * 报名时间
     */
    private Date applyTime;

    /**
     * 报价截止时间
     */
    private Date quoteEndTime;

    /**
     * 供应商当前报价轮次
     */
    private Integer currentQuoteTurn;

    /**
     * 中选通知书编号
     */
    private String resultNoticeNo;

    /**
     * 中选通知书名称
     */
    private String resultNoticeName;

    /**
     * 中选通知书地址
     */
    private String resultNoticeUrl;
}
