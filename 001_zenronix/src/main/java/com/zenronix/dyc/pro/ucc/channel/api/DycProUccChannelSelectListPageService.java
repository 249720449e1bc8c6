package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelSelectListPageReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelSelectListPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道列表查询接口
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelSelectListPageService")
@FeignClient(value = "ucc")
public interface DycProUccChannelSelectListPageService {

    /**
     * 渠道列表查询
     * @param dycProUccChannelSelectListPageReqBO
     * @return DycProUccChannelSelectListPageRspBO
     */
    @PostMapping(value = "selectChannelList")
    DycProUccChannelSelectListPageRspBO selectChannelList(@RequestBody DycProUccChannelSelectListPageReqBO dycProUccChannelSelectListPageReqBO);
}
