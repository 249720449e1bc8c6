/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "ucc". Each call becomes
 * an HTTP POST whose URL is the class-level prefix followed by the method's path.
 */
package com.zenronix.nsbd.discountRate.api;

import com.zenronix.nsbd.discountRate.bo.NsbdSupplierCatalogCheckReqBO;
import com.zenronix.nsbd.discountRate.bo.NsbdSupplierCatalogCheckRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 目录审核结果查询
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ucc")
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.discountRate.api.NsbdSupplierCatalogCheckQueryService")
public interface NsbdSupplierCatalogCheckQueryService {

	/**
	 * Posts reqBO as the JSON body to the prefix plus "querySupplierCatalogCheck". The reply is
	 * mapped into the response object, whose list carries the catalog check entries.
	 */
	@PostMapping("querySupplierCatalogCheck")
	NsbdSupplierCatalogCheckRespBO querySupplierCatalogCheck(@RequestBody NsbdSupplierCatalogCheckReqBO reqBO);
}
