/*
 * Answers a POST query for the front-end catalogs tied to one channel. The request is copied by
 * fastjson into a UccChannelRelatedCategoryListQryFrontReqDO, and
 * UccCatalogRepository.selectChannelRelatedFrontCategory runs the query. Its result is then copied
 * into the response BO the same way. Only properties whose names match between each pair of
 * classes survive the two copies.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontReqDO;
import com.zenronix.dyc.pro.ucc.catalog.UccChannelRelatedCategoryListQryFrontRspDO;
import com.zenronix.dyc.pro.ucc.catalog.api.UccCatalogRepository;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryFrontService;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListQryFrontReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListQryFrontRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryFrontService")
public class DycProUccChannelRelatedCategoryListQryFrontServiceImpl implements DycProUccChannelRelatedCategoryListQryFrontService {

    @Autowired
    private UccCatalogRepository uccCatalogRepository;

    @PostMapping(value = "selectChannelRelatedFrontCategory")
    @Override
    public DycProUccChannelRelatedCategoryListQryFrontRspBO selectChannelRelatedFrontCategory(@RequestBody DycProUccChannelRelatedCategoryListQryFrontReqBO reqBO){
        //参数校验
        varParam(reqBO);
        //查询出数据
        UccChannelRelatedCategoryListQryFrontReqDO selectDO = JSON.parseObject(JSON.toJSONString(reqBO), UccChannelRelatedCategoryListQryFrontReqDO.class);
        // The repository result is the only data source here; nothing is read from a cache.
        UccChannelRelatedCategoryListQryFrontRspDO uccCategoryChannelRelatedCategoryListPageRspDO = uccCatalogRepository.selectChannelRelatedFrontCategory(selectDO);
        // For an ordinary result object, ObjectUtils.isEmpty is true only when it is null, so this
        // error fires when the repository returns no object at all rather than when a result
        // merely lists nothing.
        if(ObjectUtils.isEmpty(uccCategoryChannelRelatedCategoryListPageRspDO)){
            throw new ZTBusinessException("频道关联类目未查询到数据");
        }
        // Converting through JSON means the response gets exactly the repository fields whose
        // names it shares; any other field stays at its default.
        DycProUccChannelRelatedCategoryListQryFrontRspBO rspBO = JSON.parseObject(JSON.toJSONString(uccCategoryChannelRelatedCategoryListPageRspDO), DycProUccChannelRelatedCategoryListQryFrontRspBO.class);
        return rspBO;
    }

    /**
     * The channel id is the only required value; every other request field goes to the repository
     * as it arrived.
     */
    private void varParam(DycProUccChannelRelatedCategoryListQryFrontReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getChannelId())){
            throw new ZTBusinessException("频道id不能为空");
        }

    }
}
