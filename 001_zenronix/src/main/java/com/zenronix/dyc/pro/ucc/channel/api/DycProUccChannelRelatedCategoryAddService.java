package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryAddReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道关联品类新增接口类
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryAddService")
@FeignClient(value = "ucc")
public interface DycProUccChannelRelatedCategoryAddService {

    /**
     * 渠道关联品类新增
     * @param dycProUccChannelRelatedCategoryAddReqBO
     * @return DycProUccChannelRelatedCategoryAddRspBO
     */
    @PostMapping(value = "channelRelatedCategoryAdd")
    DycProUccChannelRelatedCategoryAddRspBO channelRelatedCategoryAdd (@RequestBody DycProUccChannelRelatedCategoryAddReqBO dycProUccChannelRelatedCategoryAddReqBO);
}
