package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListQryFrontReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListQryFrontRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据品类编码集合查询渠道信息列表
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryFrontService")
@FeignClient(value = "ucc")
public interface DycProUccChannelRelatedCategoryListQryFrontService {
    /**
     * 根据品类编码集合查询渠道信息列表
     * @param dycProUccChannelRelatedCategoryListQryFrontReqBO
     */
    @PostMapping("selectChannelRelatedFrontCategory")
    DycProUccChannelRelatedCategoryListQryFrontRspBO selectChannelRelatedFrontCategory(@RequestBody DycProUccChannelRelatedCategoryListQryFrontReqBO dycProUccChannelRelatedCategoryListQryFrontReqBO);
}
