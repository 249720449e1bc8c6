/*
 * Returns one page of property values with display labels filled in. Request fields are copied
 * into a query DO. The repository reads that DO together with a Page built from the requested page
 * number and size, and the page counts in the response are read back from that Page after the
 * query. Each row is converted to the response BO by a JSON round trip and then labelled through
 * three enums. Each label is applied only when its enum returns an entry.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueListService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueListReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueListRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityRequiredFlagEnum;
import com.zenronix.dyc.pro.ucc.constant.CommodityScopeTranslationEnum;
import com.zenronix.dyc.pro.ucc.constant.PublicSourceEnum;
import com.zenronix.dyc.pro.ucc.po.UccPropValueListPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueListService")
public class DycProUccManageAttrbutePropValueListServiceImpl implements DycProUccManageAttrbutePropValueListService {
    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("propValueListSpu")
    @Override
    public UccManageAttrbuteSpuPropValueListRspBO propValueListSpu(@RequestBody UccManageAttrbuteSpuPropValueListReqBO bo){
        UccManageAttrbuteSpuPropValueListRspBO rspBO = new UccManageAttrbuteSpuPropValueListRspBO();

        Page<UccPropValueListPO> page = new Page<>(bo.getPageNo(), bo.getPageSize());
        UccPropValueListDO valueListDO = new UccPropValueListDO();
        // BeanUtils copies only the properties whose names and types match between the request and
        // the DO.
        BeanUtils.copyProperties(bo,valueListDO);
        List<UccPropValueListDO> valueListPage = dycProUccAttributeRepository.getListPage(valueListDO, page);

        List<UccManageAttrbuteSpuPropValueBO> list = new ArrayList<>();
        valueListPage.forEach(valueDO -> {
            // The JSON round trip copies every same-named field from the row, so the BO starts
            // with the row's own values before any label is added.
            UccManageAttrbuteSpuPropValueBO propValueBO = JSON.parseObject(JSON.toJSONString(valueDO), UccManageAttrbuteSpuPropValueBO.class);
            // The check uses the sync flag copied from the row. The flag is then replaced by the
            // value source, and the description is looked up again using that source when the
            // enum has an entry for it.
            if (!ObjectUtils.isEmpty(valueDO.getValueSource()) && !ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(propValueBO.getEStoreSyncFlag()))){
                propValueBO.setEStoreSyncFlag(valueDO.getValueSource());
                if (!ObjectUtils.isEmpty(CommodityRequiredFlagEnum.getPublicStatusDesc(propValueBO.getEStoreSyncFlag()))){
                    propValueBO.setEStoreSyncFlagStr(CommodityRequiredFlagEnum.getPublicStatusDesc(propValueBO.getEStoreSyncFlag()).desc);
                }
            }
            // The scope label is set only when the scope maps to an entry in the scope enum.
            if (!ObjectUtils.isEmpty(CommodityScopeTranslationEnum.getPublicStatusDesc(propValueBO.getPropScope()))){
                propValueBO.setPropScopeTranslation(CommodityScopeTranslationEnum.getPublicStatusDesc(propValueBO.getPropScope()).desc);
            }
            // When the value source has an entry here, its description also overwrites
            // eStoreSyncFlagStr, so it replaces any label set from the required-flag enum above.
            // For example, a source found in both enums ends with this enum's description.
            if (!ObjectUtils.isEmpty(PublicSourceEnum.getPublicStatusDesc(propValueBO.getValueSource()))){
                propValueBO.setValueSourceDesc(PublicSourceEnum.getPublicStatusDesc(propValueBO.getValueSource()).desc);
                propValueBO.setEStoreSyncFlagStr(PublicSourceEnum.getPublicStatusDesc(propValueBO.getValueSource()).desc);
            }
            list.add(propValueBO);
        });
        // These values come from the Page object, not the request, so they reflect what the
        // repository recorded on it.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        // total holds the page count and recordsTotal holds the row count.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(list);
        return rspBO;
    }

}
