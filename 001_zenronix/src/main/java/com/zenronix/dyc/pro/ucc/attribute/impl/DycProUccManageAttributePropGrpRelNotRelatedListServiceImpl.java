/*
 * Serves a paged POST query for property definitions that the repository's not-related query
 * returns, with each coded field turned into readable text. The optional filterFlag and propTag
 * filters are checked against their enums first, and a bad value stops the call before any query
 * runs. The request's fields are then copied onto a DO that acts as the query filter. A Page
 * object goes to the repository alongside that filter, and the paging numbers in the response are
 * read back from it after the query. Every returned row is copied to a BO and its codes are
 * translated through enum lookups; an unknown code in any row fails the whole request.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelNotRelatedListService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbutePropDefBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelNotRelatedListReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelNotRelatedListRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityFilterFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityInputTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityProTypeEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityRequiredFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityScopeTranslationEnum;
import com.zenronix.dyc.pro.ucc.po.UccCommodityPropDefPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 属性库管理【属性组】未关联的属性接口
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelNotRelatedListService")
public class DycProUccManageAttributePropGrpRelNotRelatedListServiceImpl implements DycProUccManageAttributePropGrpRelNotRelatedListService {

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("propGrpRelNotRelatedList")
    @Override
    public UccManageAttributePropGrpRelNotRelatedListRspBO propGrpRelNotRelatedList(@RequestBody UccManageAttributePropGrpRelNotRelatedListReqBO reqBO) {
        // On an empty result this object is returned as is, so rows and the paging fields stay at
        // their defaults.
        UccManageAttributePropGrpRelNotRelatedListRspBO rspBO = new UccManageAttributePropGrpRelNotRelatedListRspBO();
        //枚举
        String errMsg = enumVerify(reqBO);
        // enumVerify returns an empty string when every supplied filter is valid, so any other
        // value stops the request here.
        if (!"".equals(errMsg)) {
            throw new ZTBusinessException(errMsg);
        }
        // 构造分页参数
        Page<UccCommodityPropDefPO> pagePo = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // 查询未关联属性
        UccCommodityPropDefDO uccCommodityPropDefDO = new UccCommodityPropDefDO();
        // Only properties whose names and types match between the request BO and the DO are
        // copied, and these become the query criteria.
        BeanUtils.copyProperties(reqBO, uccCommodityPropDefDO);
        // pagePo is handed to the repository and read again after the loop for the page number and
        // totals.
        List<UccCommodityPropDefDO> uccCommodityPropDefDOS = dycProUccAttributeRepository.queryNotRelPoToPage(pagePo, uccCommodityPropDefDO);
        if (uccCommodityPropDefDOS == null || uccCommodityPropDefDOS.size() == 0) {
            //未查询到时，直接返回
            return rspBO;
        }

        List<UccManageAttrbutePropDefBO> boList = new ArrayList<>();
        // A single variable is reused, but a new BO is created for every row, so each list entry
        // is a separate object.
        UccManageAttrbutePropDefBO bo = null;
        for (UccCommodityPropDefDO each : uccCommodityPropDefDOS) {
            bo = new UccManageAttrbutePropDefBO();
            // Plain fields are copied first; the translation fields below are then filled from the
            // enum lookups on the row's codes.
            BeanUtils.copyProperties(each, bo);
            //======================================================
            // 出参转换
            //======================================================
            //属性类别
            if (ObjectUtils.isEmpty(CommodityProTagEnum.getCommodityProTag(each.getPropTag()))) {
                throw new RuntimeException("属性类别不存在");
            }
            bo.setPropTagTranslation((CommodityProTagEnum.getCommodityProTag(each.getPropTag())).desc);
            //属性类型
            if (ObjectUtils.isEmpty(CommodityProTypeEnum.getCommodityProTag(each.getPropType()))) {
                throw new RuntimeException("属性类型不存在");
            }
            bo.setPropTypeTranslation((CommodityProTypeEnum.getCommodityProTag(each.getPropType())).desc);
            //输入方式
            if (ObjectUtils.isEmpty(CommodityInputTypeEnum.getCommodityProTag(each.getInputType()))) {
                throw new RuntimeException("输入方式不存在");
            }
            bo.setInputTypeTranslation((CommodityInputTypeEnum.getCommodityProTag(each.getInputType())).desc);
            //属性是否可被检索
            if (ObjectUtils.isEmpty(CommodityFilterFlagEnum.getCommodityProTag(each.getFilterFlag()))) {
                throw new RuntimeException("属性是否可被检索不存在");
            }
            bo.setFilterFlagTranslation((CommodityFilterFlagEnum.getCommodityProTag(each.getFilterFlag())).desc);
            //是否必填
            if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getRequiredFlag()))) {
                throw new RuntimeException("是否必填不存在");
            }
            bo.setRequiredFlagTranslation((CommodityRequiredFlagEnum.getPublicStatusDesc(each.getRequiredFlag())).desc);
            //是否多选
            if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getMultiFlag()))) {
                throw new RuntimeException("是否多选不存在");
            }
            bo.setMultiFlagTranslation((CommodityRequiredFlagEnum.getPublicStatusDesc(each.getMultiFlag())).desc);

            //属性显示状态
            if (ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(each.getPropertyLink()))) {
                throw new RuntimeException("属性显示状态不存在");
            }
            bo.setPropertyLinkTranslation((CommodityRequiredFlagEnum.getPublicStatusDesc(each.getPropertyLink())).desc);

            //属性作用域
            if (ObjectUtils.isEmpty(CommodityScopeTranslationEnum.getPublicStatusDesc(each.getPropScope()))) {
                throw new RuntimeException("属性作用域不存在");
            }
            bo.setPropScopeTranslation((CommodityScopeTranslationEnum.getPublicStatusDesc(each.getPropScope())).desc);

            boList.add(bo);
        }

        // 封装返回参数
        rspBO.setRows(boList);
        // These values come from pagePo after the repository call, so they reflect whatever the
        // query stored in it.
        rspBO.setPageNo(pagePo.getPageNo());
        rspBO.setRecordsTotal(pagePo.getTotalCount());
        rspBO.setTotal(pagePo.getTotalPages());
        return rspBO;
    }

    /**
     * A null filter is skipped and never reported. When both values are wrong, propTag is checked
     * last and its message replaces the filterFlag one. For example, a bad filterFlag with a bad
     * propTag returns only "请输入正确的 propTag值".
     */
    private String enumVerify(UccManageAttributePropGrpRelNotRelatedListReqBO reqBO) {
        //属性是否可被检索
        String errMsg = "";
        if (reqBO.getFilterFlag() != null && ObjectUtils.isEmpty(CommodityFilterFlagEnum.getCommodityProTag(reqBO.getFilterFlag()))) {
            errMsg = "请输入正确的 filterFlag值";
        }
        //属性类别
        if (reqBO.getPropTag() != null && ObjectUtils.isEmpty(CommodityProTagEnum.getCommodityProTag(reqBO.getPropTag()))) {
            errMsg = "请输入正确的 propTag值";
        }
        return errMsg;
    }
}
