/*
 * Handles a POST that deletes a commodity property group by id. Checks run in order: the id is
 * present, the group exists, it is not a sales group, and no SKU or SPU spec references it. Each
 * failed check returns busiCode "8888" with a message instead of throwing. Only when all pass are
 * the group's property links removed, and then the group itself.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupDeleteService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupDeleteRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性组删除
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupDeleteService")
public class DycProUccManageAttributePropGroupDeleteServiceImpl implements DycProUccManageAttributePropGroupDeleteService {
	private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttributePropGroupDeleteServiceImpl.class);
	@Autowired
	DycProUccAttributeRepository dycProUccAttributeRepository;

	@PostMapping("propGroupDelete")
	@Override
	public UccManageAttributePropGroupDeleteRspBO propGroupDelete(@RequestBody UccManageAttributePropGroupDeleteReqBO reqBO) {
		UccManageAttributePropGroupDeleteRspBO rspBO = new UccManageAttributePropGroupDeleteRspBO();
		// 1.属性组ID存在
		if (ObjectUtils.isEmpty(reqBO.getCommodityPropGrpId())) {
			rspBO.setBusiCode("8888");
			rspBO.setBusiMsg("属性组ID不能为空");
			return rspBO;
		}
		//2.属性组ID是否存在
		UccCommodityPropGrpDO uccCommodityPropGrpDO = new UccCommodityPropGrpDO();
		uccCommodityPropGrpDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
		// The lookup record carries only the id. The same object is reused below as the delete key
		// for both the links and the group.
		UccCommodityPropGrpDO propGrpModelBy = dycProUccAttributeRepository.getPropGrpModelBy(uccCommodityPropGrpDO);
		if (ObjectUtils.isEmpty(propGrpModelBy)) {
			rspBO.setBusiCode("8888");
			rspBO.setBusiMsg("传入的ID不存在");
			return rspBO;
		}
		//3.属性组类型如果是新建的销售属性组判断
		if (CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO.equals(propGrpModelBy.getCommodityPropGrpType())) {
			rspBO.setBusiCode("8888");
			rspBO.setBusiMsg("属性组为销售属性，不能删除");
			return rspBO;
		}
		//查询UCC_SKU_SPEC与UCC_SPU_SPEC判断属性组是否被使用,如果被使用务提示告知

		UccSkuSpecDO uccSkuSpecDO = new UccSkuSpecDO();
		uccSkuSpecDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
		// Both spec tables are queried before deciding, and a single row in either one blocks the
		// delete.
		List<UccSkuSpecDO> skuList = dycProUccAttributeRepository.getSkuSpecList(uccSkuSpecDO);
		UccSpuSpecDO uccSpuSpecDO = new UccSpuSpecDO();
		uccSpuSpecDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
		List<UccSpuSpecDO> spuList = dycProUccAttributeRepository.getSpuSpecList(uccSpuSpecDO);

		if (CollectionUtils.isEmpty(skuList) && CollectionUtils.isEmpty(spuList)) {
			//4.执行删除关联删除属性
			//属性组删除全部属性组下属下关联的属性
			List<UccCommodityPropGrpDO> uccCommodityPropGrpDOS = new ArrayList<>();
			uccCommodityPropGrpDOS.add(uccCommodityPropGrpDO);
			// Links are removed before the group. A failure in either step is logged and rethrown
			// as a RuntimeException with the cause's message, so the call ends with an error
			// rather than a busiCode.
			try {
				dycProUccAttributeRepository.batchDeleteRelPropGrpProp(uccCommodityPropGrpDOS);
			} catch (Exception e) {
				log.error("删除属性关联失败：" + e.getMessage());
				throw new RuntimeException("删除属性关联失败:" + e.getMessage());
			}
			try {
				//5.执行删除属性组
				dycProUccAttributeRepository.deletePropGrpBy(uccCommodityPropGrpDO);
			} catch (Exception e) {
				log.error("删除属性组失败：" + e.getMessage());
				throw new RuntimeException("删除属性组失败:" + e.getMessage());
			}
			// Success sets only busiMsg; busiCode keeps whatever the new response object holds.
			rspBO.setBusiMsg("属性组删除成功");
			return rspBO;
		} else {
			rspBO.setBusiCode("8888");
			rspBO.setBusiMsg("属性已被使用，无法删除");
			return rspBO;
		}
	}
}
