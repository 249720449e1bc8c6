/*
 * Deletes one channel by id over POST. varParam requires a channel id,
 * UccChannelRepository.deleteChannel is called with that id, and an empty response is returned.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelDeleteService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelDeleteReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelDeleteRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelDeleteService")
public class DycProUccChannelDeleteServiceImpl implements DycProUccChannelDeleteService {

    @Autowired
    private UccChannelRepository uccChannelRepository;

    @PostMapping(value = "deleteChannel")
    @Override
    public DycProUccChannelDeleteRspBO deleteChannel(@RequestBody DycProUccChannelDeleteReqBO reqBO){
        //参数校验
        varParam(reqBO);
        // Any exception raised by the repository delete is turned into a ZTBusinessException with
        // a fixed message, so callers see a single failure type.
        try{
            uccChannelRepository.deleteChannel(reqBO.getChannelId());
        } catch (Exception e){
            throw new ZTBusinessException("删除频道调用失败");
        }
        // The response has nothing set; a normal return means the delete call completed.
        DycProUccChannelDeleteRspBO rspBO = new DycProUccChannelDeleteRspBO();
        return rspBO;
    }

    /**
     * Only the channel id is checked. ObjectUtils.isEmpty counts null and an empty string as
     * missing.
     */
    private void varParam(DycProUccChannelDeleteReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getChannelId())){
            throw new ZTBusinessException("频道ID不能为空");
        }
    }

}
