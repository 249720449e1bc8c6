/*
 * Serves a paged channel list over POST. The request is copied into a
 * UccChannelSelectListPageReqDO by a fastjson round trip and passed to
 * UccChannelRepository.selectListPage. The result is copied back into the response BO the same
 * way. Unlike the other channel services here, no request field is validated before the query.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageRspDO;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelSelectListPageService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelSelectListPageReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelSelectListPageRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelSelectListPageService")
public class DycProUccChannelSelectListPageServiceImpl implements DycProUccChannelSelectListPageService {

    @Autowired
    private UccChannelRepository uccChannelRepository;

    @PostMapping(value = "selectChannelList")
    @Override
    public DycProUccChannelSelectListPageRspBO selectChannelList(@RequestBody DycProUccChannelSelectListPageReqBO reqBO){
        // Only properties with matching names on both classes are copied, so a request field with
        // no counterpart in the DO never reaches the query.
        UccChannelSelectListPageReqDO channelSelectListPageReqDO = JSON.parseObject(JSON.toJSONString(reqBO), UccChannelSelectListPageReqDO.class);

        UccChannelSelectListPageRspDO channelSelectListPageRspDO = uccChannelRepository.selectListPage(channelSelectListPageReqDO);
        // For an ordinary result object, ObjectUtils.isEmpty is true only when it is null. An
        // empty page still returns normally, and only a missing result raises this error.
        if(ObjectUtils.isEmpty(channelSelectListPageRspDO)){
            throw new ZTBusinessException("调用列表查询服务失败");
        }
        // The response receives the repository fields whose names it shares; others keep their
        // defaults.
        DycProUccChannelSelectListPageRspBO rspBO = JSON.parseObject(JSON.toJSONString(channelSelectListPageRspDO), DycProUccChannelSelectListPageRspBO.class);
        return rspBO;
    }
}
