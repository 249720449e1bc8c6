package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelDeleteReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道删除接口类
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelDeleteService")
@FeignClient(value = "ucc")
public interface DycProUccChannelDeleteService {

    /**
     * 删除渠道
     * @return com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelDeleteRspBO
     */
    @PostMapping(value = "deleteChannel")
    DycProUccChannelDeleteRspBO deleteChannel(@RequestBody DycProUccChannelDeleteReqBO dycProUccChannelDeleteReqBO);

}
