/*
 * Serves a paged query of attribute definitions over HTTP POST and returns each row with its coded
 * fields turned into display text. The request becomes a query object through a JSON round trip,
 * and the repository fetches one page with it. Measure names for that page are then fetched in one
 * batch and joined to the rows by id. Every row must map to a known entry in each lookup enum, or
 * the whole call fails.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefListService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbutePropDefBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefListReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefListRspBO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccCommodityTypeRepository;
import com.zenronix.dyc.pro.ucc.constant.CommodityFilterFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityInputTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityRequiredFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityScopeTranslationEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicSourceEnum;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 属性定义查询接口
 */
@RestController
@RequestMapping(
        value = {"UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefListService"}
)
public class DycProUccManageAttrbutePropDefListServiceImpl implements DycProUccManageAttrbutePropDefListService {

    // Writes the request JSON and the query object before the query runs.
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttrbutePropDefListServiceImpl.class);
    // Supplies both the paged definition query and the batch measure lookup.
    @Autowired
    private DycProUccCommodityTypeRepository dycProUccCommodityTypeRepository;

    // Builds the response from one page. When nothing matches, rows is an empty list, and the page
    // number and totals still come from the page object.
    @Override
    @PostMapping(value = "propDefListSpu")
    public UccManageAttrbuteSpuPropDefListRspBO propDefListSpu(@RequestBody UccManageAttrbuteSpuPropDefListReqBO reqBO) {
        UccManageAttrbuteSpuPropDefListRspBO rspBO = new UccManageAttrbuteSpuPropDefListRspBO();
        Page<UccCommodityPropDefPO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // NotWriteDefaultValue leaves out fields that hold their type's default value, so those do
        // not become filter values. parseObject then fills only the properties whose names match.
        String json = JSONObject.toJSONString(reqBO, SerializerFeature.NotWriteDefaultValue);
        log.error("入参json" + json);
        UccCommodityPropDefDO uccCommdPropDefDo = JSON.parseObject(json, UccCommodityPropDefDO.class);
        log.error("入参po" + uccCommdPropDefDo.toString());
        List<UccCommodityPropDefDO> uccCommdPropDefDos = null;
        log.error("queryListPage" + uccCommdPropDefDo.toString());
        // The same page object is passed in here and read afterwards for the page number and
        // totals, so the response must use this instance.
        uccCommdPropDefDos = dycProUccCommodityTypeRepository.queryListPage(page, uccCommdPropDefDo);
        List<UccManageAttrbutePropDefBO> list = new ArrayList();
        if (!CollectionUtils.isEmpty(uccCommdPropDefDos)) {
            //查询计量单位名称
            List<UccCommodityMeasureDO> uccCommodityMeasureDo = dycProUccCommodityTypeRepository.queryMeasureByIdList(uccCommdPropDefDos.stream().map(UccCommodityPropDefDO::getMeasureId).collect(Collectors.toList()));
            // Collectors.toMap throws IllegalStateException if two measures share an id, and
            // NullPointerException if a measure name is null; either one fails the whole request.
            Map<Long, String> measureMap = uccCommodityMeasureDo.stream().collect(Collectors.toMap(UccCommodityMeasureDO::getMeasureId, UccCommodityMeasureDO::getMeasureName));
            for (UccCommodityPropDefDO uccDO : uccCommdPropDefDos) {
                // The JSON round trip copies the fields whose names match between the DO and the
                // BO.
                UccManageAttrbutePropDefBO propDefBO = JSON.parseObject(JSON.toJSONString(uccDO), UccManageAttrbutePropDefBO.class);
                // A measure id that is missing from the map gives a null measure name, not an
                // error.
                if (propDefBO.getMeasureId() != null) {
                    propDefBO.setMeasureName(measureMap.get(propDefBO.getMeasureId()));
                }
                // Each lookup below runs twice, once to check the code and once to read desc. An
                // unknown code throws a RuntimeException that aborts the whole page: if one row in
                // ten has an unknown propTag, no rows are returned.
                if (ObjectUtils.isEmpty(CommodityProTagEnum.getCommodityProTag(uccDO.getPropTag()))) {
                    throw new RuntimeException("属性类别不存在");
                }
                propDefBO.setPropTagTranslation(CommodityProTagEnum.getCommodityProTag(uccDO.getPropTag()).desc);
                if (ObjectUtils.isEmpty(CommodityProTypeEnum.getCommodityProTag(uccDO.getPropType()))) {
                    throw new RuntimeException("属性类型不存在");
                }
                propDefBO.setPropTypeTranslation(CommodityProTypeEnum.getCommodityProTag(uccDO.getPropType()).desc);

                if (ObjectUtils.isEmpty(CommodityInputTypeEnum.getCommodityProTag(uccDO.getInputType()))) {
                    throw new RuntimeException("输入方式不存在");
                }
                propDefBO.setInputTypeTranslation(CommodityInputTypeEnum.getCommodityProTag(uccDO.getInputType()).desc);
                if (ObjectUtils.isEmpty(CommodityFilterFlagEnum.getCommodityProTag(uccDO.getFilterFlag()))) {
                    throw new RuntimeException("属性是否可被检索不存在");
                }
                propDefBO.setFilterFlagTranslation(CommodityFilterFlagEnum.getCommodityProTag(uccDO.getFilterFlag()).desc);
                // requiredFlag, multiFlag and propertyLink are all resolved through
                // CommodityRequiredFlagEnum, so they accept the same set of codes.
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getRequiredFlag()))) {
                    throw new RuntimeException("是否必填不存在");
                }
                propDefBO.setRequiredFlagTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getRequiredFlag()).desc);
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getMultiFlag()))) {
                    throw new RuntimeException("是否多选不存在");
                }
                propDefBO.setMultiFlagTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getMultiFlag()).desc);
                if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getPropertyLink()))) {
                    throw new RuntimeException("属性显示状态不存在");
                }
                propDefBO.setPropertyLinkTranslation(CommodityRequiredFlagEnum.getPublicStatusDesc(uccDO.getPropertyLink()).desc);
                if (ObjectUtils.isEmpty(CommodityScopeTranslationEnum.getPublicStatusDesc(uccDO.getPropScope()))) {
                    throw new RuntimeException("属性作用域不存在");
                }
                propDefBO.setPropScopeTranslation(CommodityScopeTranslationEnum.getPublicStatusDesc(uccDO.getPropScope()).desc);
                if (ObjectUtils.isEmpty(PublicSourceEnum.getPublicStatusDesc(uccDO.getPropSource()))) {
                    throw new RuntimeException("属性来源不存在");
                }
                // The propSource text goes into propSourceDesc, not into a field named like the
                // other translations.
                propDefBO.setPropSourceDesc(PublicSourceEnum.getPublicStatusDesc(uccDO.getPropSource()).desc);
                list.add(propDefBO);
            }
        }
        // Page number and totals are read from the page after the query, whether or not any rows
        // came back.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(list);


        return rspBO;
    }
}
