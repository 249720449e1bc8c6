/*
 * Declares a Feign client on the ucc service whose single operation posts crawler result data as a
 * raw JSON object. Its request path joins the group, the version and this interface's fully
 * qualified name, matching the TempServiceInfo settings.
 */
package com.zenronix.nsbd.supervise.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.nsbd.supervise.bo.NsbdCrawlerResultRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 保存爬虫结果数据
 */
@FeignClient(name = "ucc")
@TempServiceInfo(version = "3.3.0", group = "UCC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.supervise.api.NsbdCrawlerResultService")
public interface NsbdCrawlerResultService {

    // The body is an untyped JSON object, so any expected fields are set by the receiving
    // implementation.
    @PostMapping("crawlerResult")
    NsbdCrawlerResultRespBO crawlerResult(@RequestBody JSONObject json);
}
