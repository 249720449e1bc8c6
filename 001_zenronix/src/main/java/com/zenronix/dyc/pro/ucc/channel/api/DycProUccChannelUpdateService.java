package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelUpdateReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道更新类
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelUpdateService")
@FeignClient(value = "ucc")
public interface DycProUccChannelUpdateService {

    /**
     * <p>标题: 渠道更新 </p>
     * <p>描述:用于渠道修改 </p>
     *
     * @param dycProUccChannelUpdateReqBO 入参
     * @return DycProUccChannelUpdateRspBO 返回对象
     *
     */
    @PostMapping(value = "updateChannel")
    DycProUccChannelUpdateRspBO updateChannel(@RequestBody DycProUccChannelUpdateReqBO dycProUccChannelUpdateReqBO);

}
