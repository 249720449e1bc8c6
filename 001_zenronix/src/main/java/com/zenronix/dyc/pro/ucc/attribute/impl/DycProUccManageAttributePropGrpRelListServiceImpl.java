/*
 * Lists property definitions or property groups for a POST endpoint, choosing among four paths by
 * whether ignorPropGroupId is set and whether isShowProp is true. With isShowProp true, the
 * repository pages the rows, and each row gets its tag, type, input type, flags, scope and source
 * translated to descriptions. With isShowProp false and no ignorPropGroupId, all matching rows are
 * fetched unpaged, collapsed to one row per property group with its definition count and IDs,
 * filtered by group code and name in memory, then paged by hand. With isShowProp false and
 * ignorPropGroupId set, groups are queried directly and each is counted through qryCountDef.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropDefListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelListService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbutePropDefBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelListReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelListRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityFilterFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityInputTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProGrpEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityRequiredFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityScopeTranslationEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicSourceEnum;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropGrpPO;
import com.zenronix.dyc.pro.ucc.po.UccPropDefListPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性定义列表查询
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelListService")
public class DycProUccManageAttributePropGrpRelListServiceImpl implements DycProUccManageAttributePropGrpRelListService {

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    /**
     * Requires a non-null isShowProp, which is unboxed on every path. A translation lookup that
     * finds no enum value throws RuntimeException and aborts the whole listing rather than
     * skipping the row.
     */
    @Override
    @PostMapping("propDefList")
    public UccManageAttributePropGrpRelListRspBO propDefList(@RequestBody UccManageAttributePropGrpRelListReqBO reqBO) {

        UccManageAttributePropGrpRelListRspBO rspBO = new UccManageAttributePropGrpRelListRspBO();

        // Filled by whichever query path runs; every path that reaches the collapsing and
        // conversion steps below has already returned on an empty result.
        List<UccCommodityPropDefDO> polist = null;

        // A group code or name turns on the group filter, which runs in memory before paging.
        Boolean isSearch = false;
        if (StringUtils.isNotBlank(reqBO.getPropGroupCode()) || StringUtils.isNotBlank(reqBO.getPropGroupName())) {
            isSearch = true;
        }

        // A null ignorPropGroupId selects the definition queries; a set one selects either the
        // group query or queryignoreToPage.
        if (reqBO.getIgnorPropGroupId() == null) {
            Page<UccCommodityPropDefPO> pagePo = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            UccCommodityPropDefDO po = new UccCommodityPropDefDO();
            BeanUtils.copyProperties(reqBO,po);
            if (!reqBO.getIsShowProp()){
                if (isSearch) {
                    // With a group filter, the property code and name copied from the request are
                    // cleared, so the query is not narrowed by them; the group code and name are
                    // applied later in memory.
                    po.setPropCode(null);
                    po.setPropName(null);
                }
                // This overload takes no page, so every match is returned and paging is done by
                // hand at the end.
                polist = dycProUccAttributeRepository.queryRelPoToPage(po);
            }else {
                polist = dycProUccAttributeRepository.queryRelPoToPage(pagePo,po);
                // Totals are read from pagePo after the call has filled it; the empty-result
                // branch below overwrites them with zero.
                rspBO.setRecordsTotal(pagePo.getTotalCount());
                rspBO.setTotal(pagePo.getTotalPages());
            }
            // A null or empty result returns success at once with zero totals and the requested
            // page number.
            if (polist == null || polist.size() == 0) {
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setBusiCode("0000");
                rspBO.setBusiMsg("成功");
                return rspBO;
            }
            // pagePo was built from the request's pageNo, so this echoes the requested page.
            rspBO.setPageNo(pagePo.getPageNo());
        } else {
            Page<UccPropDefListPO> pagePo = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            UccPropDefListDO po = new UccPropDefListDO();
            BeanUtils.copyProperties(reqBO, po);
            if (!reqBO.getIsShowProp()){
                // 查询属性组
                Page<UccCommodityPropGrpPO> page = new Page<>();
                page.setPageSize(reqBO.getPageSize());
                page.setPageNo(reqBO.getPageNo());
                UccCommodityPropGrpDO po1 = new UccCommodityPropGrpDO();
                po1.setCommodityPropGrpId(reqBO.getIgnorPropGroupId());
                po1.setCommodityPropGrpCode(reqBO.getPropGroupCode());
                po1.setCommodityPropGrpName(reqBO.getPropGroupName());
                // 查询属性组
                List<UccCommodityPropGrpDO> uccCommodityPropGrpPos = dycProUccAttributeRepository.queryGroupNew(po1, page);
                // 封装返回
                List<UccManageAttrbutePropDefBO> rows = new ArrayList<>();
                if (!CollectionUtils.isEmpty(uccCommodityPropGrpPos)) {
                    for (UccCommodityPropGrpDO uccCommodityPropGrpPo : uccCommodityPropGrpPos) {
                        // One extra query per group gives its definition relations, and the count
                        // is the number of relation rows; e.g. three rows give propDefNum 3 with
                        // their three definition IDs.
                        List<UccRelPropGrpPropDO> uccRelPropGrpPropDOS = dycProUccAttributeRepository.qryCountDef(uccCommodityPropGrpPo.getCommodityPropGrpId());
                        UccManageAttrbutePropDefBO bo = new UccManageAttrbutePropDefBO();
                        bo.setPropGroupId(uccCommodityPropGrpPo.getCommodityPropGrpId());
                        bo.setPropGroupCode(uccCommodityPropGrpPo.getCommodityPropGrpCode());
                        bo.setPropGroupName(uccCommodityPropGrpPo.getCommodityPropGrpName());
                        // An unknown group type leaves the translation unset here, whereas the
                        // definition path below throws for it.
                        if (!ObjectUtils.isEmpty(CommodityProGrpEnum.getCommodityProGrp(uccCommodityPropGrpPo.getCommodityPropGrpType()))){
                            bo.setPropGrpTypeTranslation(CommodityProGrpEnum.getCommodityProGrp(uccCommodityPropGrpPo.getCommodityPropGrpType()).desc);
                        }
                        if (!CollectionUtils.isEmpty(uccRelPropGrpPropDOS)) {
                            List<Long> defIds = uccRelPropGrpPropDOS.stream().map(relDO -> relDO.getCommodityPropDefId()).collect(Collectors.toList());
                            bo.setPropDefIds(defIds);
                            bo.setPropDefNum(defIds.size());
                        } else {
                            // Groups with no relations report 0 and leave propDefIds unset.
                            bo.setPropDefNum(0);
                        }
                        rows.add(bo);
                    }
                }
                rspBO.setRows(rows);
                rspBO.setRecordsTotal(page.getTotalCount());
                rspBO.setTotal(page.getTotalPages());
                // The page number is taken from pagePo, which holds the requested page number.
                rspBO.setPageNo(pagePo.getPageNo());
                rspBO.setBusiCode("0000");
                rspBO.setBusiMsg("成功");
                return rspBO;
            }else {
                // Rows come back as definition objects and go through the full translation below.
                // Totals are set before the emptiness check, which then zeroes them.
                polist = dycProUccAttributeRepository.queryignoreToPage(pagePo, po);
                rspBO.setRecordsTotal(pagePo.getTotalCount());
                rspBO.setTotal(pagePo.getTotalPages());
                if (polist == null || polist.size() == 0) {
                    rspBO.setPageNo(reqBO.getPageNo());
                    rspBO.setTotal(0);
                    rspBO.setRecordsTotal(0);
                    rspBO.setBusiCode("0000");
                    rspBO.setBusiMsg("成功");
                    return rspBO;
                }
                rspBO.setPageNo(pagePo.getPageNo());
            }
        }


        // Reached only from the null-ignorPropGroupId path with isShowProp false, where polist
        // holds unpaged definition rows that carry their group.
        if (!reqBO.getIsShowProp()){
            // groupingBy rejects a null group ID with NullPointerException, so every row needs a
            // propGroupId.
            Map<Long,List<UccCommodityPropDefDO>> grpBoListMap = polist.stream().collect(Collectors.groupingBy(UccCommodityPropDefDO::getPropGroupId));
            //按属性组Id去重
            polist = polist.stream().collect(Collectors.toMap(UccCommodityPropDefDO::getPropGroupId,
                    Function.identity(), (k1, k2) -> k2)).values().stream().collect(Collectors.toList());

            // Deduplication keeps the last row per group ID and yields map order rather than query
            // order. Each surviving row then gets its group's row count and definition IDs; e.g.
            // rows (g1,d1), (g1,d2), (g2,d3) become one g1 row with 2 and [d1,d2] and one g2 row
            // with 1 and [d3].
            if (!CollectionUtils.isEmpty(polist)){
                polist.forEach(each -> {
                    if (grpBoListMap.containsKey(each.getPropGroupId())){
                        List<UccCommodityPropDefDO> uccCommdPropDefPos = grpBoListMap.get(each.getPropGroupId());
                        if (!CollectionUtils.isEmpty(uccCommdPropDefPos)){
                            each.setPropDefNum(uccCommdPropDefPos.size());
                            List<Long> propDefIds = uccCommdPropDefPos.stream().map(UccCommodityPropDefDO::getCommodityPropDefId).collect(Collectors.toList());
                            each.setPropDefIds(propDefIds);
                        }
                    }
                });
            }
        }

        List<UccManageAttrbutePropDefBO> boList = new ArrayList<>();
        UccManageAttrbutePropDefBO bo = null;
        // The bean copy fills the shared fields, then the user names and any non-null times are
        // set explicitly.
        for (UccCommodityPropDefDO each : polist) {
            bo = new UccManageAttrbutePropDefBO();
            BeanUtils.copyProperties(each, bo);
            bo.setCreateUserName(each.getCreateUserName());
            bo.setUpdateUserName(each.getUpdateUserName());
            if (each.getCreateTime() != null) {
                bo.setCreateTime(each.getCreateTime());
            }
            if (each.getUpdateTime() != null) {
                bo.setUpdateTime(each.getUpdateTime());
            }
            // In group mode only the group type is translated; in definition mode every coded
            // field must map to a known enum value.
            if (!reqBO.getIsShowProp()){
                if (ObjectUtils.isEmpty(CommodityProGrpEnum.getCommodityProGrp(each.getPropGroupType()))) {
                    throw new RuntimeException("属性组类型不存在");
                }
                bo.setPropGrpTypeTranslation(CommodityProGrpEnum.getCommodityProGrp(each.getPropGroupType()).desc);
            }else {
                if (ObjectUtils.isEmpty(CommodityProTagEnum.getCommodityProTag(each.getPropTag()))) {
                    throw new RuntimeException("属性类别不存在");
                }
                bo.setPropTagTranslation(CommodityProTagEnum.getCommodityProTag(each.getPropTag()).desc);
                if (ObjectUtils.isEmpty(CommodityProTypeEnum.getCommodityProTag(each.getPropType()))) {
                    throw new RuntimeException("属性类型不存在");
                }
                bo.setPropTypeTranslation(CommodityProTypeEnum.getCommodityProTag(each.getPropType()).desc);
                if (ObjectUtils.isEmpty(CommodityInputTypeEnum.getCommodityProTag(each.getInputType()))) {
                    throw new RuntimeException("输入方式不存在");
                }
                bo.setInputTypeTranslation(CommodityInputTypeEnum.getCommodityProTag(each.getInputType()).desc);
                if (ObjectUtils.isEmpty(CommodityFilterFlagEnum.getCommodityProTag(each.getFilterFlag()))) {
                    throw new RuntimeException("属性是否可被检索不存在");
                }
                bo.setFilterFlagTranslation(CommodityFilterFlagEnum.getCommodityProTag(each.getFilterFlag()).desc);
                // Required, multi-select and propertyLink all use one flag enum, so they accept
                // the same codes.
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getRequiredFlag()))) {
                    throw new RuntimeException("是否必填不存在");
                }
                bo.setRequiredFlagTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getRequiredFlag()).desc);
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getMultiFlag()))) {
                    throw new RuntimeException("是否多选不存在");
                }
                bo.setMultiFlagTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getMultiFlag()).desc);
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getPropertyLink()))) {
                    throw new RuntimeException("属性显示状态不存在");
                }
                bo.setPropertyLinkTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getPropertyLink()).desc);

                if (ObjectUtils.isEmpty(CommodityScopeTranslationEnum.getPublicStatusDesc(each.getPropScope()))) {
                    throw new RuntimeException("属性作用域不存在");
                }
                bo.setPropScopeTranslation(CommodityScopeTranslationEnum.getPublicStatusDesc(each.getPropScope()).desc);

                if (ObjectUtils.isEmpty(PublicSourceEnum.getPublicStatusDesc(each.getPropSource()))) {
                    throw new RuntimeException("属性来源不存在");
                }
                bo.setPropSourceDesc(PublicSourceEnum.getPublicStatusDesc(each.getPropSource()).desc);
            }

           boList.add(bo);
        }

        if (!reqBO.getIsShowProp()){

            // When a filter field is given, contains() needs a non-null group code or name on each
            // row.
            if (isSearch) {
                // Code and name filters combine with AND, and a blank filter field matches every
                // row.
                boList = boList.stream().filter(each -> (StringUtils.isBlank(reqBO.getPropGroupCode()) || each.getPropGroupCode().contains(reqBO.getPropGroupCode())) && (StringUtils.isBlank(reqBO.getPropGroupName()) || each.getPropGroupName().contains(reqBO.getPropGroupName()))).collect(Collectors.toList());
            }
            // count is taken after filtering, so the totals reflect only the matching groups.
            int count = boList.size();
            //手动分组（分页）
            int pageCount = reqBO.getPageSize();
            // A page size of zero would stop the chunk loop below from advancing, so non-positive
            // sizes are refused before it.
            if (pageCount <= 0) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("分页大小必须大于0");
                return rspBO;
            }
            List<Object> pageList = new ArrayList<>();
            // Splits the rows into consecutive chunks of pageSize, with the last chunk shorter;
            // e.g. 7 rows at size 3 give chunks of 3, 3 and 1.
            for (int i = 0; i < count; i = i + pageCount) {
                List<Object> temp = new ArrayList<>();
                if (count - i >= pageCount) {
                    for (int j = 0; j < pageCount; j++) {
                        temp.add(boList.get(i + j));
                    }
                } else {
                    for (int j = 0; j < count - i; j++) {
                        temp.add(boList.get(i + j));
                    }
                }
                pageList.add(temp);
            }

            // pageNo is 1-based. A page outside the chunk range yields an empty list rather than
            // an error, e.g. pageNo 4 against the 3 chunks above.
            int pageIndex = reqBO.getPageNo() - 1;
            List<UccManageAttrbutePropDefBO> commdPropDefBOS = (pageIndex >= 0 && pageIndex < pageList.size())
                    ? (List<UccManageAttrbutePropDefBO>) pageList.get(pageIndex) : new ArrayList<>();
            rspBO.setRows(commdPropDefBOS);
            rspBO.setRecordsTotal(count);
            // Ceiling division: 7 rows at size 3 give 7/3 = 2, plus 1 for the remainder, so 3
            // pages.
            rspBO.setTotal(count % reqBO.getPageSize() != 0 ? count / reqBO.getPageSize() + 1 : count / reqBO.getPageSize());
        }else {
            // Definition mode keeps the repository paging and the totals set earlier.
            rspBO.setRows(boList);
        }

        return rspBO;
    }
}
