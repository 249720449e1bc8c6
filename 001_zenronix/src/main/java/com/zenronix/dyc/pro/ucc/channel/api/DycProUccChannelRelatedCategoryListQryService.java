package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelRelatedCategoryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据渠道ID集合查询品类信息列表
 *
 */
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelRelatedCategoryListQryService")
@FeignClient(value = "ucc")
public interface DycProUccChannelRelatedCategoryListQryService {
    /**
     * 根据渠道ID集合查询品类信息列表
     *
     * @param dycProUccChannelRelatedCategoryListReqBO
     */
    @PostMapping(value = "selectChannelRelatedCategory")
    DycProUccChannelRelatedCategoryListRspBO selectChannelRelatedCategory(@RequestBody DycProUccChannelRelatedCategoryListReqBO dycProUccChannelRelatedCategoryListReqBO);
}
