package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelAddReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道新增类
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelAddService")
@FeignClient(value = "ucc")
public interface DycProUccChannelAddService {

    /**
     * <p>标题: 渠道新增 </p>
     * <p>描述:用于渠道新增 </p>
     *
     * @param dycProUccChannelAddReqBO 入参
     * @return DycProUccChannelAddRspBO 返回对象
     *
     */
    @PostMapping(value = "addChannel")
    DycProUccChannelAddRspBO addChannel(@RequestBody DycProUccChannelAddReqBO dycProUccChannelAddReqBO);
}
