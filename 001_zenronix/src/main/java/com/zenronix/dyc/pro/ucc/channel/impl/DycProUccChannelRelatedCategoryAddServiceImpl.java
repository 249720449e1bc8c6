/*
 * Links a set of catalogs to a channel and then rebuilds that channel's cached catalog list.
 * varParam requires a channel id and a non-empty catalog id list, and the repository stores the
 * links. The cache entry for the channel is then deleted and written again from
 * selectCatalogByChannel. The cache work follows the repository call, so the reloaded list
 * includes the new links, and a failed insert leaves the cache as it was.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryAddService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryAddReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryAddRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryAddService")
public class DycProUccChannelRelatedCategoryAddServiceImpl implements DycProUccChannelRelatedCategoryAddService {

    @Autowired
    private UccChannelRepository uccChannelRepository;
    @Autowired
    private CacheClient cacheClient;

    @PostMapping(value = "channelRelatedCategoryAdd")
    @Override
    public DycProUccChannelRelatedCategoryAddRspBO channelRelatedCategoryAdd(@RequestBody DycProUccChannelRelatedCategoryAddReqBO reqBO){
        //参数校验
        varParam(reqBO);
        //调用仓库接口 新增频道关联类目关系
        try{
            // A repository exception is rethrown as a ZTBusinessException with a fixed message,
            // which also skips the cache refresh below.
            uccChannelRepository.addChannelRelatedCategory(reqBO.getChannelId(), reqBO.getCatalogIds());
        } catch(Exception e){
            throw new ZTBusinessException("新增频道关联类目调用失败");
        }

        //重置缓存中当前频道关联的类目数据
        //删除
        cacheClient.delete("CHANNEL_NUM" + reqBO.getChannelId().toString());
        //查询 放入缓存中
        List<UccGuideCatalogDO> uccGuideCatalogDOS = uccChannelRepository.selectCatalogByChannel(reqBO.getChannelId());
        // The DO list is serialized and parsed back as a generic JSON array, so the cache holds
        // plain JSON objects rather than UccGuideCatalogDO instances.
        cacheClient.set("CHANNEL_NUM" + reqBO.getChannelId().toString() , JSON.parseArray(JSON.toJSONString(uccGuideCatalogDOS)));

        DycProUccChannelRelatedCategoryAddRspBO rspBO = new DycProUccChannelRelatedCategoryAddRspBO();
        return rspBO;
    }


    /**
     * 新增频道关联类目 参数校验
     */
    private void varParam(DycProUccChannelRelatedCategoryAddReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getChannelId())){
            throw new ZTBusinessException("频道Id不能为空");
        }
        // CollectionUtils.isEmpty rejects both a null list and an empty one.
        if(CollectionUtils.isEmpty(reqBO.getCatalogIds())){
            throw new ZTBusinessException("类目Id不能为空");
        }
    }

}
