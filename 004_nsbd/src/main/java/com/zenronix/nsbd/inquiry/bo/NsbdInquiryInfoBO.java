package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field; equals compares the
 * BigDecimal amounts by scale too, so 1.0 and 1.00 make two objects unequal.
 */
@Data
public class NsbdInquiryInfoBO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5454335437133385531L;

    private Long inquiryId;//询价id

    private String inquiryNo;//询价编号

    private String inquiryName;//询价单名称

    private String purchasePlanNo;//采购凭证编号

    /**
     * Each code field sits beside a Str field; nothing here keeps the pair in step, so setting one
     * leaves the other unchanged.
     */
    private Integer purchaseForm;//采购形式

    private String purchaseFormStr;//采购形式

    private String agreementId;//框架协议ID

    private String agreementCode;//框架协议编号

    private String agreementName;//框架协议名称

    private String limitPriceType;//最高限价类型

    private String limitPriceTypeStr;//最高限价类型

    private BigDecimal limitPriceTotal;//最高限价总额

    private Integer dealMode;//成交方式

    private String dealModeStr;//成交方式

    private Integer chooseSupplierMode;//选供方模式

    private String chooseSupplierModeStr;//选供方模式

    private Long purchaseCompanyId;//采购单位

    private String purchaseCompanyName;//采购单位

    private String contactName;//采购联系人

    private String contactPhone;//采购联系电话

    private Integer inquiryStatus;//询价状态

    private BigDecimal predictTotalPrice;//参考金额

    private BigDecimal dealTotalPrice;//成交总金额

    private BigDecimal savingRate;//节约率

    private Date createTime;//创建时间、申请时间

    private Long createUserId;//创建人ID

    private String createUserName;//创建人名称

    private Long createOrgId;//创建部门

    private String createOrgName;//创建部门

    private String createOrgPath;//创建部门编码path

    private Long createCompanyId;//创建单位

    private String createCompanyName;//创建单位

    private Date publishTime;//发布时间

    private Date quoteStartTime;//报价开始时间

    private Date quoteEndTime;//报价结束时间

    private Date oldQuoteEndTime;//原报价结束时间

    private Date stopTime;//终止时间

    private String stopReason;//终止原因

    private Integer currentQuoteTurn;//当前轮次

    private Integer delFlag;//删除标识

    private String chosenReason;//入围原因

    private Date resultPublishTime;//结果发布时间
}
