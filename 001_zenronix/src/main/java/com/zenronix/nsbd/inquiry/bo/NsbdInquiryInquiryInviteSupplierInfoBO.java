package com.zenronix.nsbd.inquiry.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 询报价管理 - 询价参与（邀请、报名）供应商信息BO
 */
@Data
public class NsbdInquiryInquiryInviteSupplierInfoBO implements Serializable {

    private static final long serialVersionUID = 6175871059779327898L;

    /**
     * 邀请id
     */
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
     * 参与方式展示字段
     */
    private String participateModeStr;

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
