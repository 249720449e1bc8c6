package com.zenronix.nsbd.discountRate.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * NsbdSupplierCatalogCheckRespBO Response Bean（目录审核结果查询返回BO）
 */
@Data
public class NsbdSupplierCatalogCheckRespBO extends DycBaseCentreRspBO implements Serializable {

	/**
	 * 目录审核信息List
	 */
	private List<NsbdSupplierCatalogCheckBO> supplierCatalogCheckList;
}
