/*
 * Carries the header data of one inquiry (ids, codes, names, buyer, contact, price limit, status)
 * as a plain serializable value object; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString from the fields below, so no logic lives here.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 询价单BO
 */
@Data
public class NsbdAbilityInquiryInquiryInfoBO implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2124384722500815962L;
	
	/**询价单ID*/
	private Long inquiryId;
	
	/**询价单编码*/
	private String inquiryNo;
	
	/**询价单名称*/
	private String inquiryName;
	
	/**采销计划ID/编码*/
	private String purchasePlanNo;
	
	/**采购形式*/
	private Integer purchaseForm;
	
	/**协议ID*/
	private String agreementId;
	
	/**协议编码*/
	private String agreementCode;
	
	/**协议名称*/
	private String agreementName;
	
	/**交易方式*/
	private Integer dealMode;
	
	/**选择供应商方式*/
	private Integer chooseSupplierMode;
	
	/**采购方ID*/
	private Long purchaseCompanyId;
	
	/**采购方名称*/
	private String purchaseCompanyName;
	
	/**联系人名称*/
	private String contactName;
	
	/**联系人电话*/
	private String contactPhone;
	
	/**限价类型*/
	private String limitPriceType;
	
	/**限价总金额*/
	private BigDecimal limitPriceTotal;
	
	/**询价单状态*/
	private Integer inquiryStatus;
	
}
