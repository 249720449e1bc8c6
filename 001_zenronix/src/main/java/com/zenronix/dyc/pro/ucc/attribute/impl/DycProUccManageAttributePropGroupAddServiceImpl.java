/*
 * Handles a POST that creates a commodity property group and returns its generated id. Creator
 * fields are defaulted first. Required fields and enum values are then checked. Three repository
 * lookups follow: no second sales group for one commodity type, no reused group code, and an
 * existing commodity type. Only then is the request copied into a record, given a sequence id and
 * inserted. Every rejection is thrown as ZTBusinessException with a message.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupAddService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupAddRspBO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;
import com.zenronix.dyc.pro.ucc.constant.CommodityProGrpEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性组新增
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupAddService")
public class DycProUccManageAttributePropGroupAddServiceImpl implements DycProUccManageAttributePropGroupAddService {
	@Autowired
	private DycProUccAttributeRepository dycProUccAttributeRepository;
	/**
	 * One Sequence, obtained when the controller is built, supplies the new group ids. The id is
	 * set before the insert so the same value can be returned.
	 */
	private Sequence propGrpSequence = Sequence.getInstance();

	@PostMapping("propGroupAdd")
	@Override
	public UccManageAttributePropGroupAddRspBO propGroupAdd(@RequestBody UccManageAttributePropGroupAddReqBO reqBO) {
		UccManageAttributePropGroupAddRspBO rspBO = new UccManageAttributePropGroupAddRspBO();
		// Runs before validation and the JSON copy at step 5, so the defaulted creator and time
		// fields are already in the request when it is serialized into the new record.
		parameter(reqBO);
		//1.入参校验
		String errMsg = verify(reqBO);
		if (!StringUtils.isEmpty(errMsg)) {
			//报错
			throw new ZTBusinessException(errMsg);
		}
		//2.销售属性组不能重复关联同一个商品类型;
		if (CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO.equals(reqBO.getCommodityPropGrpType())) {
			UccCommodityPropGrpDO propGrpDO = new UccCommodityPropGrpDO();
			propGrpDO.setCommodityTypeId(reqBO.getCommodityTypeId());
		List<UccCommodityPropGrpDO> uccCommodityPropGrpDOS = dycProUccAttributeRepository.getPropGrpList(propGrpDO);
			if (!CollectionUtils.isEmpty(uccCommodityPropGrpDOS)) {
				// Only groups of the same commodity type are fetched. Those whose grpSource equals
				// the PROGRP_LEVEL_ONE constant are skipped, and any remaining group of the sales
				// type blocks the add. For example, if type 7 already holds a self-built sales
				// group, a second one is refused; if it holds only non-sales groups, the add goes
				// ahead.
				List<Integer> commodityPropGrpTypes = uccCommodityPropGrpDOS.stream()
						//排除系统中默认属性组
						.filter(uccCommodityPropGrpPo -> !CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_ONE.equals(uccCommodityPropGrpPo.getGrpSource()))
						.map(UccCommodityPropGrpDO::getCommodityPropGrpType).collect(Collectors.toList());
				if (commodityPropGrpTypes.contains(CommodityConstants.CommodityPropGrpType.PROGRP_LEVEL_TWO)) {
					throw new ZTBusinessException("该商品类型已经关联销售属性");
				}
			}
		}
		//3.属性组编码判重
		UccCommodityPropGrpDO uccCommodityPropGrpDO = new UccCommodityPropGrpDO();
		uccCommodityPropGrpDO.setCommodityPropGrpCode(reqBO.getCommodityPropGrpCode());
		// The code is the only filter here, so a match under any commodity type rejects the
		// request.
		List<UccCommodityPropGrpDO> uccCommodityPropGrpDOS = dycProUccAttributeRepository.getPropGrpList(uccCommodityPropGrpDO);
		if (!CollectionUtils.isEmpty(uccCommodityPropGrpDOS)) {
			throw new ZTBusinessException("属性组编码" + reqBO.getCommodityPropGrpCode() + "已存在");
		}
		//4.商品类型是否存在
		UccCommodityTypeDO commodityTypeDO = new UccCommodityTypeDO();
		commodityTypeDO.setCommodityTypeId(reqBO.getCommodityTypeId());
		UccCommodityTypeDO modelBy = dycProUccAttributeRepository.getModelBy(commodityTypeDO);
		if (ObjectUtils.isEmpty(modelBy)){
			throw new ZTBusinessException("请输入正确的商品类型ID:" + reqBO.getCommodityTypeId());
		}
		//5.执行新增
		UccCommodityPropGrpDO grpDO = JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityPropGrpDO.class);
		grpDO.setUpdateUserName(reqBO.getName());
		int count =0;
		// Failures from id generation or the insert are rethrown with the cause's message
		// appended. An insert that reports zero rows is treated as a failure as well.
		try {
			grpDO.setCommodityPropGrpId(propGrpSequence.nextId());
			count = dycProUccAttributeRepository.insertPropGrp(grpDO);
		} catch (Exception e) {
			throw new ZTBusinessException("新增属性组失败"+e.getMessage());
		}
		if (count <1) {
			throw new ZTBusinessException("新增属性组失败");
		}
		rspBO.setCommodityPropGrpId(grpDO.getCommodityPropGrpId());
		return rspBO;
	}

	/**
	 * Later checks overwrite errMsg, so when several required fields are missing only the last
	 * failing one is reported. For example, an empty code plus a zero type id returns the type
	 * message. Enum checks run only when all three required fields pass.
	 */
	private String verify(UccManageAttributePropGroupAddReqBO reqBO) {
		String errMsg = "";
		if (StringUtils.isEmpty(reqBO.getCommodityPropGrpCode())) {
			errMsg = "属性组编码不能为空";
		}
		if (StringUtils.isEmpty(reqBO.getCommodityPropGrpName())) {
			errMsg = "属性组名称不能为空";
		}
		if (reqBO.getCommodityTypeId() == null || reqBO.getCommodityTypeId() == 0) {
			errMsg = "商品类型不能为空";
		}
		if ("".equals(errMsg)) {
			errMsg = enumVerify(reqBO);
		}
		return errMsg;
	}

	/**
	 * Type and status are optional, and each is checked only when present. A value is rejected
	 * when its enum lookup comes back empty. If both are wrong, the status message wins because it
	 * is assigned last.
	 */
	private String enumVerify(UccManageAttributePropGroupAddReqBO reqBO) {
		String errMsg = "";
		Map<String, String> map = null;
		if (!ObjectUtils.isEmpty(reqBO.getCommodityPropGrpType())) {
			if (ObjectUtils.isEmpty(CommodityProGrpEnum.getCommodityProGrp(reqBO.getCommodityPropGrpType()))) {
				errMsg = "请输入正确的属性组类型";
			}
		}
		if (!ObjectUtils.isEmpty(reqBO.getPropGrpStatus())) {
			if (ObjectUtils.isEmpty(PublicStatusEnum.getPublicStatusDesc(reqBO.getPropGrpStatus()))) {
				errMsg = "请输入正确的属性组状态";
			}
		}
		return errMsg;
	}
	/**
	 * Each creator field and createTime is filled only when the caller left it empty. The value
	 * comes from the matching user, org or company field of the same request.
	 */
	public void parameter(UccManageAttributePropGroupAddReqBO reqBO) {
		if (ObjectUtils.isEmpty(reqBO.getCreateUserId())) {
			reqBO.setCreateUserId(reqBO.getUserId());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateUserName())) {
			reqBO.setCreateUserName(reqBO.getUserName());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateOrgId())) {
			reqBO.setCreateOrgId(reqBO.getOrgId());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateOrgName())) {
			reqBO.setCreateOrgName(reqBO.getOrgName());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateCompanyId())) {
			reqBO.setCreateCompanyId(reqBO.getCompanyId());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateCompanyName())) {
			reqBO.setCreateCompanyName(reqBO.getCompanyName());
		}
		if (ObjectUtils.isEmpty(reqBO.getCreateTime())) {
			reqBO.setCreateTime(new Date());
		}
	}
}
