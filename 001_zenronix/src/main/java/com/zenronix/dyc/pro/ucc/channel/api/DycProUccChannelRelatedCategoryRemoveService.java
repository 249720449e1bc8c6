package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryRemoveReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryRemoveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 渠道关联品类移除接口类
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryRemoveService")
@FeignClient(value = "ucc")
public interface DycProUccChannelRelatedCategoryRemoveService {

    /**
     * 渠道关联品类移除
     * @param dycProUccChannelRelatedCategoryRemoveReqBO
     * @return DycProUccChannelRelatedCategoryRemoveRspBO
     */
    @PostMapping(value = "channelRelatedCategoryRemove")
    DycProUccChannelRelatedCategoryRemoveRspBO channelRelatedCategoryRemove (@RequestBody DycProUccChannelRelatedCategoryRemoveReqBO dycProUccChannelRelatedCategoryRemoveReqBO);
}
