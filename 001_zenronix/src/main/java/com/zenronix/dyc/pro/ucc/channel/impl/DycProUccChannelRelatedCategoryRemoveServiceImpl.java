/*
 * Removes the links between a channel and the given catalogs, then refreshes that channel's cached
 * catalog list. varParam requires a channel id and a non-empty catalog id list before the
 * repository delete runs. Once the delete succeeds, the cache entry is deleted and read back. When
 * that read finds nothing, the list is reloaded with selectCatalogByChannel and stored again as a
 * JSON array. A failed delete throws before the cache is touched.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryRemoveService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryRemoveReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryRemoveRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryRemoveService")
public class DycProUccChannelRelatedCategoryRemoveServiceImpl implements DycProUccChannelRelatedCategoryRemoveService {

    @Autowired
    private UccChannelRepository uccChannelRepository;
    @Autowired
    private CacheClient cacheClient;

    @PostMapping(value = "channelRelatedCategoryRemove")
    @Override
    public DycProUccChannelRelatedCategoryRemoveRspBO channelRelatedCategoryRemove(@RequestBody DycProUccChannelRelatedCategoryRemoveReqBO reqBO){
        //参数校验
        varParam(reqBO);
        //调用仓库接口 删除频道关联类目关系
        try{
            // A repository exception becomes a ZTBusinessException with a fixed message, skipping
            // the cache steps below.
            uccChannelRepository.deleteChannelRelatedCategory(reqBO.getChannelId(), reqBO.getCatalogIds());
        } catch(Exception e){
            throw new ZTBusinessException("删除频道关联类目调用失败");
        }

        //重置缓存中当前频道关联的类目数据
        //删除
        cacheClient.delete("CHANNEL_NUM" + reqBO.getChannelId().toString());
        // The reload depends on this read: it runs only when the key holds no value at this point,
        // and a value that is present is left as found.
        Object object = cacheClient.get("CHANNEL_NUM" + reqBO.getChannelId().toString());
        if(object == null){
            //查询
            List<UccGuideCatalogDO> uccGuideCatalogDOS = uccChannelRepository.selectCatalogByChannel(reqBO.getChannelId());
            // The cache gets a generic JSON array parsed from the serialized list, not
            // UccGuideCatalogDO objects.
            cacheClient.set("CHANNEL_NUM" + reqBO.getChannelId().toString() , JSON.parseArray(JSON.toJSONString(uccGuideCatalogDOS)));
        }
        DycProUccChannelRelatedCategoryRemoveRspBO rspBO = new DycProUccChannelRelatedCategoryRemoveRspBO();
        return rspBO;
    }


    /**
     * 删除频道关联类目 参数校验
     */
    private void varParam(DycProUccChannelRelatedCategoryRemoveReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getChannelId())){
            throw new ZTBusinessException("频道Id不能为空");
        }
        // CollectionUtils.isEmpty rejects both a null list and an empty one, so at least one
        // catalog id is needed.
        if(CollectionUtils.isEmpty(reqBO.getCatalogIds())){
            throw new ZTBusinessException("类目Id不能为空");
        }
    }

}
