/*
 * Answers a POST query for the catalogs linked to one channel. After varParam confirms a channel
 * id, the request is copied by fastjson into a UccCategoryChannelRelatedCategoryListReqDO and
 * passed to UccCatalogRepository.selectChannelRelatedCategory. The result comes back through a
 * second JSON copy into the response BO, which keeps only fields with matching names.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccCategoryChannelRelatedCategoryListRspDO;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryService;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryService")
public class DycProUccChannelRelatedCategoryListQryServiceImpl implements DycProUccChannelRelatedCategoryListQryService {


    @Autowired
    private UccCatalogRepository uccCatalogRepository;

    @PostMapping(value = "selectChannelRelatedCategory")
    @Override
    public DycProUccChannelRelatedCategoryListRspBO selectChannelRelatedCategory(@RequestBody DycProUccChannelRelatedCategoryListReqBO reqBO){
        //参数校验
        varParam(reqBO);
        //查询出数据
        UccCategoryChannelRelatedCategoryListReqDO selectDO = JSON.parseObject(JSON.toJSONString(reqBO), UccCategoryChannelRelatedCategoryListReqDO.class);
        // The query result comes straight from the repository, with no cache lookup.
        UccCategoryChannelRelatedCategoryListRspDO uccCategoryChannelRelatedCategoryListPageRspDO = uccCatalogRepository.selectChannelRelatedCategory(selectDO);
        // For an ordinary result object, ObjectUtils.isEmpty is true only when it is null, so this
        // error marks a missing result object rather than a result that lists no catalogs.
        if(ObjectUtils.isEmpty(uccCategoryChannelRelatedCategoryListPageRspDO)){
            throw new ZTBusinessException("频道关联类目未查询到数据");
        }
        // The response is built from the repository result alone; fields it does not share by name
        // stay at their defaults.
        DycProUccChannelRelatedCategoryListRspBO rspBO = JSON.parseObject(JSON.toJSONString(uccCategoryChannelRelatedCategoryListPageRspDO), DycProUccChannelRelatedCategoryListRspBO.class);
        return rspBO;
    }

    /**
     * Only the channel id is required. Null or an empty string is rejected, and the other request
     * fields are passed on unchecked.
     */
    private void varParam(DycProUccChannelRelatedCategoryListReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getChannelId())){
            throw new ZTBusinessException("频道id不能为空");
        }

    }
}
