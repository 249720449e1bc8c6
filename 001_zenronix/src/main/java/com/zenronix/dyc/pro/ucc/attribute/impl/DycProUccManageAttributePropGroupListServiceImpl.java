/*
 * Handles a POST that returns one page of self-built commodity property groups, with display text
 * and a property count for each group. If a commodity type id is given, it is first checked to
 * exist; otherwise busiCode "8888" is returned. The request is copied into a query record and
 * paged through the repository. Each row is then decorated and counted, duplicates are dropped,
 * and the rows are converted to UccManageCommodityPropGrpBO.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupListService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupListReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGroupListRspBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageCommodityPropGrpBO;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.constant.CommodityProGrpEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicSourceEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropGrpPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性组列表
 *
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGroupListService")
public class DycProUccManageAttributePropGroupListServiceImpl implements DycProUccManageAttributePropGroupListService {
	@Autowired
	DycProUccAttributeRepository dycProUccAttributeRepository;
	@PostMapping("propGroupList")
	@Override
	public UccManageAttributePropGroupListRspBO propGroupList(@RequestBody UccManageAttributePropGroupListReqBO reqBO) {
		UccManageAttributePropGroupListRspBO rspBO = new UccManageAttributePropGroupListRspBO();
		if(!ObjectUtils.isEmpty(reqBO.getCommodityTypeId())){
			//商品类型是否存在
			UccCommodityTypeDO typeDO = new UccCommodityTypeDO();
			typeDO.setCommodityTypeId(reqBO.getCommodityTypeId());
			UccCommodityTypeDO modelBy = dycProUccAttributeRepository.getModelBy(typeDO);
			if (ObjectUtils.isEmpty(modelBy)){
				rspBO.setBusiCode("8888");
				rspBO.setBusiMsg("请输入正确的商品类型ID:"+reqBO.getCommodityTypeId());
				return rspBO;
			}
		}
		// The same Page object is handed to the query and read back at the end for the page number
		// and totals.
		Page<UccCommodityPropGrpPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
		UccCommodityPropGrpDO uccCommodityPropGrpDO = JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityPropGrpDO.class);
		// Overrides any grpSource in the request, so only SELF_BUILT groups are listed.
		uccCommodityPropGrpDO.setGrpSource(PublicSourceEnum.SELF_BUILT.publicStatus);
		List<UccCommodityPropGrpDO> propGroupListPage = dycProUccAttributeRepository.getPropGroupListPage(uccCommodityPropGrpDO,page);
		// An empty page is not an error: busiCode "0000" is returned with no rows or totals set.
		if (CollectionUtils.isEmpty(propGroupListPage)){
			rspBO.setBusiCode("0000");
			rspBO.setBusiMsg("未查询到数据");
			return rspBO;
		}
		// Rows are changed in place. Each translation is set only when its enum lookup finds a
		// match, and businessPropGrp mirrors grpSource under that same condition.
		List<UccCommodityPropGrpDO> collectPage = propGroupListPage.stream().map(propGrp -> {
			//属性组状态
			if (!ObjectUtils.isEmpty(PublicStatusEnum.getPublicStatusDesc(propGrp.getPropGrpStatus()))){
				propGrp.setPropGrpStatusTranslation(PublicStatusEnum.getPublicStatusDesc(propGrp.getPropGrpStatus()).desc);
			}
			if (!ObjectUtils.isEmpty(PublicSourceEnum.getPublicStatusDesc(propGrp.getGrpSource()))){
				propGrp.setBusinessPropGrp(propGrp.getGrpSource());
				propGrp.setBusinessPropGrpDesc(PublicSourceEnum.getPublicStatusDesc(propGrp.getGrpSource()).desc);
			}
			if (!ObjectUtils.isEmpty(CommodityProGrpEnum.getCommodityProGrp(propGrp.getCommodityPropGrpType()))){
				propGrp.setPropGrpTypeTranslation(CommodityProGrpEnum.getCommodityProGrp(propGrp.getCommodityPropGrpType()).desc);
			}
			//传入属性组id查询属性组相关定义属性数量
			Integer count = dycProUccAttributeRepository.queryCountByDefs(propGrp.getCommodityPropGrpId());
			propGrp.setCount(count);
			return propGrp;
		}).collect(Collectors.toList());
		// Duplicates are judged by UccCommodityPropGrpDO equality and removed after paging. The
		// page can therefore hold fewer rows than the page size while the totals still come from
		// the Page.
		collectPage = collectPage.stream().distinct().collect(Collectors.toList());
		List<UccManageCommodityPropGrpBO> bos = JSON.parseArray(JSON.toJSONString(collectPage), UccManageCommodityPropGrpBO.class);
		rspBO.setPageNo(page.getPageNo());
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setRows(bos);
		return rspBO;
	}
}
