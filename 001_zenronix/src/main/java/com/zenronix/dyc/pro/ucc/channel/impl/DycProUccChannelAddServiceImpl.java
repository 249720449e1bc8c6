/*
 * Creates a channel from a POST request. varParam first checks the required fields, so a rejected
 * request never reaches the repository. The request is then copied into a UccChannelDO through a
 * fastjson round trip, creator details, creation time and a new channel id are stamped on it, and
 * the record is handed to UccChannelRepository.addChannel.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.channel.UccChannelDO;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelAddService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelAddReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelAddRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelAddService")
public class DycProUccChannelAddServiceImpl implements DycProUccChannelAddService {
    @Autowired
    private UccChannelRepository uccChannelRepository;

    @PostMapping(value = "addChannel")
    @Override
    public DycProUccChannelAddRspBO addChannel(@RequestBody DycProUccChannelAddReqBO reqBO){
        //入参验证
        varParam(reqBO);
        //新增频道
        UccChannelDO addChannelDO = JSON.parseObject(JSON.toJSONString(reqBO), UccChannelDO.class);
        // The JSON copy only fills properties whose names match on both classes. The creator
        // fields carry different names on the request (companyName, orgId, name and so on), so
        // they are mapped here by hand and overwrite whatever the copy left in them.
        addChannelDO.setCreateCompanyName(reqBO.getCompanyName());
        addChannelDO.setCreateCompanyId(reqBO.getCompanyId());
        addChannelDO.setCreateOrgId(reqBO.getOrgId());
        addChannelDO.setCreateOrgName(reqBO.getOrgName());
        addChannelDO.setCreateUserId(reqBO.getUserId());
        addChannelDO.setCreateUserName(reqBO.getName());
        // The creation time comes from the server clock when the call runs, never from the
        // request.
        addChannelDO.setCreateTime(new Date());
        // This is set after the copy, so any channelId the request carried is replaced by the next
        // sequence value.
        addChannelDO.setChannelId(Sequence.getInstance().nextId());
        // Any exception from the repository reaches the caller as a ZTBusinessException with a
        // fixed message, whatever the cause was.
        try{
            uccChannelRepository.addChannel(addChannelDO);
        } catch (Exception e){
            throw new ZTBusinessException("新增频道调用失败");
        }

        // No field of the response is filled; returning normally is the only success signal.
        DycProUccChannelAddRspBO rspBO = new DycProUccChannelAddRspBO();
        return rspBO;
    }

    /**
     * Stops at the first missing value, checked in this order: the body, channel name, status,
     * scene ids, related type, view order. ObjectUtils.isEmpty treats null, an empty string and an
     * empty collection or array as missing, so an empty sceneIds list fails just as a null one
     * does.
     */
    private void varParam(DycProUccChannelAddReqBO reqBO){
        if(reqBO == null){
            throw new ZTBusinessException("入参对象不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getChannelName())){
            throw new ZTBusinessException("频道名称不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getChannelStatus())){
            throw new ZTBusinessException("频道状态不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getSceneIds())){
            throw new ZTBusinessException("应用场景不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getRelatedType())){
            throw new ZTBusinessException("关联类型不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getViewOrder())){
            throw new ZTBusinessException("排序不能为空");
        }

    }
}
