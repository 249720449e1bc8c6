/*
 * Holds one inquired item's name, spec, unit, quantity, estimated price, tax rate and price limit,
 * with accessors generated by Lombok's @Data.
 */
package com.zenronix.nsbd.inquiry.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 询价单商品BO
 */
@Data
public class NsbdAbilityInquiryInquirySkuInfoBO implements Serializable {
	/**
	 * Keep this value stable so serialized copies still deserialize.
	 */
	private static final long serialVersionUID = -8127031894975406306L;
	
	/**询价限价总金额*/
	private BigDecimal limitPriceTotal;
	
	/**采购品名称*/
	private String inquirySkuName;
	
	/**品规描述*/
	private String inquirySkuDesc;
	
	/**采购数量单位*/
	private String measureUnit;
	
	/**采购数量*/
	private BigDecimal predictPurchaseQuantity;
	
	/**预估单价*/
	private BigDecimal predictPrice;
	
	/**税率*/
	private BigDecimal taxRate;
	
}
