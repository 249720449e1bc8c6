/*
 * Paged brand list query request that inherits the paging fields and adds brand name, code, status
 * and type filters.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equality compares only the five fields declared here and ignores the inherited paging
 * fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UccManageBrandListQryReqBo extends DycBaseSaasPageReqBO {

	private static final long serialVersionUID = -2844817096158879903L;
	/** 商城品牌名称 */
	private String mallBrandName;

	/** 品牌名称 */
	private String brandName;

	/** 品牌编码 */
	private String brandCode;

	/** 品牌状态 */
	private String brandStatus;

	/** 品牌类型 */
	private Integer brandType;

}
