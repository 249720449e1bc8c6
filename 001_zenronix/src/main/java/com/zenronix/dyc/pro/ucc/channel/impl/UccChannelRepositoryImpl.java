package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.dao.UccChannelMapper;
import com.zenronix.dyc.pro.ucc.dao.UccGuideCatalogMapper;
import com.zenronix.dyc.pro.ucc.dao.UccRChannelCatalogMapper;
import com.zenronix.dyc.pro.ucc.po.UccChannelPO;
import com.zenronix.dyc.pro.ucc.po.UccGuideCatalogPO;
import com.zenronix.dyc.pro.ucc.po.UccRChannelCatalogPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@Repository
public class UccChannelRepositoryImpl implements UccChannelRepository {

    @Autowired
    private UccChannelMapper channelMapper;

    /**
     * Holds relation rows, each pairing a channel id with a guide catalog id; deleteChannel and
     * the three relation methods use it.
     */
    @Autowired
    private UccRChannelCatalogMapper channelCatalogMapper;

    @Autowired
    private UccGuideCatalogMapper guideCatalogMapper;

    @Override
    public void addChannel(UccChannelDO channelDO) {
        channelMapper.insert(toPO(channelDO));
    }

    @Override
    public void updateChannel(UccChannelDO channelDO) {
        channelMapper.updateById(toPO(channelDO));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteChannel(Long channelId) {
        // Relation rows are deleted before the channel row, and both deletes share one
        // transaction, so a failure in either rolls both back.
        channelCatalogMapper.delete(new LambdaQueryWrapper<UccRChannelCatalogPO>().eq(UccRChannelCatalogPO::getChannelId, channelId));
        channelMapper.deleteById(channelId);
    }

    @Override
    public UccChannelSelectListPageRspDO selectListPage(UccChannelSelectListPageReqDO reqDO) {
        // Each condition has a flag and is added only when its value is non-null or has text, so
        // an empty request matches every channel. like wraps the value in wildcards on both sides,
        // ge and le are inclusive, and rows sort by viewOrder ascending, newest first within an
        // equal viewOrder.
        LambdaQueryWrapper<UccChannelPO> wrapper = new LambdaQueryWrapper<UccChannelPO>()
                .like(StringUtils.hasText(reqDO.getChannelCode()), UccChannelPO::getChannelCode, reqDO.getChannelCode())
                .like(StringUtils.hasText(reqDO.getChannelName()), UccChannelPO::getChannelName, reqDO.getChannelName())
                .eq(reqDO.getChannelId() != null, UccChannelPO::getChannelId, reqDO.getChannelId())
                .like(StringUtils.hasText(reqDO.getCreateUserName()), UccChannelPO::getCreateUserName, reqDO.getCreateUserName())
                .ge(StringUtils.hasText(reqDO.getCreateTimeBegin()), UccChannelPO::getCreateTime, reqDO.getCreateTimeBegin())
                .le(reqDO.getCreateTimeEnd() != null, UccChannelPO::getCreateTime, reqDO.getCreateTimeEnd())
                .like(StringUtils.hasText(reqDO.getUpdateUserName()), UccChannelPO::getUpdateUserName, reqDO.getUpdateUserName())
                .ge(reqDO.getUpdateTimeBegin() != null, UccChannelPO::getUpdateTime, reqDO.getUpdateTimeBegin())
                .le(reqDO.getUpdateTimeEnd() != null, UccChannelPO::getUpdateTime, reqDO.getUpdateTimeEnd())
                .orderByAsc(UccChannelPO::getViewOrder)
                .orderByDesc(UccChannelPO::getCreateTime);
        // Unset paging falls back to page 1 with 10 rows, and the resolved pageNo is the one
        // echoed in the response.
        int pageNo = reqDO.getPageNo() == null ? 1 : reqDO.getPageNo();
        int pageSize = reqDO.getPageSize() == null ? 10 : reqDO.getPageSize();
        Page<UccChannelPO> page = channelMapper.selectPage(new Page<>(pageNo, pageSize), wrapper);
        // The scene dictionary is loaded once per call and keyed by code, so row ids are looked up
        // by their string form. A duplicate code would make Collectors.toMap throw
        // IllegalStateException.
        Map<String, String> sceneNames = DictFrameworkUtils.getListByCenterAndPCode("UCC", "UCC_CHANNEL_SCENE").stream()
                .collect(Collectors.toMap(DictDataBo::getCode, DictDataBo::getValue));
        List<UccChannelDO> rows = new ArrayList<>();
        for (UccChannelPO po : page.getRecords()) {
            UccChannelDO row = toDO(po);
            row.setSceneNames(row.getSceneIds().stream().map(id -> sceneNames.get(id.toString())).collect(Collectors.toList()));
            rows.add(row);
        }
        // Runs once over the whole page, after sceneNames are set, and hands the rows to the
        // dictionary framework for their @DictField fields.
        DictFrameworkUtils.translateListByAnnotation(rows);
        UccChannelSelectListPageRspDO rspDO = new UccChannelSelectListPageRspDO();
        rspDO.setRows(rows);
        rspDO.setPageNo(pageNo);
        // total is the page count and recordsTotal is the number of matching rows, both narrowed
        // from long to int. For example, 23 matches at 10 per page give total 3 and recordsTotal
        // 23.
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addChannelRelatedCategory(Long channelId, List<Long> catalogIds) {
        Set<Long> related = channelCatalogMapper.selectList(new LambdaQueryWrapper<UccRChannelCatalogPO>()
                        .eq(UccRChannelCatalogPO::getChannelId, channelId)
                        .in(UccRChannelCatalogPO::getGuideCatalogId, catalogIds))
                .stream().map(UccRChannelCatalogPO::getGuideCatalogId).collect(Collectors.toSet());
        for (Long catalogId : catalogIds) {
            // Set.add returns false both for an id that is already related and for a repeat within
            // catalogIds, so each pair is inserted at most once. For example, if 5 is already
            // related, input [5, 7, 7] inserts only 7, and only once.
            if (related.add(catalogId)) {
                UccRChannelCatalogPO po = new UccRChannelCatalogPO();
                po.setChannelId(channelId);
                po.setGuideCatalogId(catalogId);
                channelCatalogMapper.insert(po);
            }
        }
    }

    @Override
    public void deleteChannelRelatedCategory(Long channelId, List<Long> catalogIds) {
        channelCatalogMapper.delete(new LambdaQueryWrapper<UccRChannelCatalogPO>()
                .eq(UccRChannelCatalogPO::getChannelId, channelId)
                .in(UccRChannelCatalogPO::getGuideCatalogId, catalogIds));
    }

    @Override
    public List<UccGuideCatalogDO> selectCatalogByChannel(Long channelId) {
        List<Long> catalogIds = channelCatalogMapper.selectList(new LambdaQueryWrapper<UccRChannelCatalogPO>()
                        .eq(UccRChannelCatalogPO::getChannelId, channelId))
                .stream().map(UccRChannelCatalogPO::getGuideCatalogId).collect(Collectors.toList());
        // Returning early when the channel has no relations skips the second query, so that query
        // never runs with an empty IN list.
        if (catalogIds.isEmpty()) {
            return new ArrayList<>();
        }
        // The catalog id breaks ties, so catalogs with an equal viewOrder still come back in a
        // fixed order.
        List<UccGuideCatalogPO> catalogs = guideCatalogMapper.selectList(new LambdaQueryWrapper<UccGuideCatalogPO>()
                .in(UccGuideCatalogPO::getGuideCatalogId, catalogIds)
                .orderByAsc(UccGuideCatalogPO::getViewOrder)
                .orderByAsc(UccGuideCatalogPO::getGuideCatalogId));
        // Copies each PO into a UccGuideCatalogDO by field name through a JSON round trip.
        return JSON.parseArray(JSON.toJSONString(catalogs), UccGuideCatalogDO.class);
    }

    /**
     * The scene ids are kept as one comma separated column.
     */
    private UccChannelPO toPO(UccChannelDO channelDO) {
        // The JSON round trip copies fields with the same name; sceneIds is then set explicitly
        // because the DO holds a list and the PO a string. [1, 3] becomes 1,3, an empty list
        // becomes an empty string, and null stays null.
        UccChannelPO po = JSON.parseObject(JSON.toJSONString(channelDO), UccChannelPO.class);
        po.setSceneIds(channelDO.getSceneIds() == null ? null
                : channelDO.getSceneIds().stream().map(String::valueOf).collect(Collectors.joining(",")));
        return po;
    }

    private UccChannelDO toDO(UccChannelPO po) {
        String sceneIds = po.getSceneIds();
        // Clearing the string before serializing keeps the comma-joined text out of the DO's list
        // field; note that this changes the PO passed in.
        po.setSceneIds(null);
        UccChannelDO channelDO = JSON.parseObject(JSON.toJSONString(po), UccChannelDO.class);
        // Null or blank text gives an empty list; otherwise each part is parsed, so 1,3 becomes
        // [1, 3]. A non-numeric part makes Integer.valueOf throw NumberFormatException.
        channelDO.setSceneIds(StringUtils.hasText(sceneIds)
                ? Arrays.stream(sceneIds.split(",")).map(Integer::valueOf).collect(Collectors.toList()) : new ArrayList<>());
        return channelDO;
    }
}
