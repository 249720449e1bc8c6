/*
 * Exposes a POST endpoint that updates a channel. It validates the request, copies its matching
 * fields into a UccChannelDO, stamps the caller's company, org and user as the updater along with
 * the current time, and passes the object to the repository. Validation runs first, so a request
 * that fails it never reaches the repository. On success the endpoint returns an empty response
 * object.
 */
package com.zenronix.dyc.pro.ucc.channel.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.channel.UccChannelDO;
import com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelUpdateService;
import com.zenronix.dyc.pro.ucc.channel.api.UccChannelRepository;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelUpdateReqBO;
import com.zenronix.dyc.pro.ucc.channel.bo.DycProUccChannelUpdateRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.channel.api.DycProUccChannelUpdateService")
public class DycProUccChannelUpdateServiceImpl implements DycProUccChannelUpdateService {

    @Autowired
    private UccChannelRepository uccChannelRepository;

    @PostMapping("updateChannel")
    @Override
    public DycProUccChannelUpdateRspBO updateChannel(@RequestBody DycProUccChannelUpdateReqBO reqBO) {
        // 入参校验
        varParam(reqBO);
        // 具体业务操作
        UccChannelDO updateChannelDO = JSON.parseObject(JSON.toJSONString(reqBO), UccChannelDO.class);
        // The JSON serialise-then-parse step copies only properties whose names match between the
        // request and the DO. The updater fields are set by hand because the request holds them
        // under other names, such as companyName, userId and name.
        updateChannelDO.setUpdateCompanyName(reqBO.getCompanyName());
        updateChannelDO.setUpdateCompanyId(reqBO.getCompanyId());
        updateChannelDO.setUpdateOrgId(reqBO.getOrgId());
        updateChannelDO.setUpdateOrgName(reqBO.getOrgName());
        updateChannelDO.setUpdateUserId(reqBO.getUserId());
        updateChannelDO.setUpdateUserName(reqBO.getName());
        // The update time comes from the server clock at the moment of the call, not from the
        // request.
        updateChannelDO.setUpdateTime(new Date());
        try {
            uccChannelRepository.updateChannel(updateChannelDO);
        } catch (Exception e) {
            throw new ZTBusinessException("调用repository修改频道失败");
        }
        // Success is signalled only by returning without an exception.
        return new DycProUccChannelUpdateRspBO();
    }

    /**
     * Checks the required fields in order and throws on the first empty one, so a request missing
     * several fields reports only the first. ObjectUtils.isEmpty treats null, an empty string and
     * an empty collection or array as empty. A non-container value such as a viewOrder of 0
     * passes.
     */
    private void varParam(DycProUccChannelUpdateReqBO reqBO) {
        if (reqBO == null) {
            throw new ZTBusinessException("入参对象不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getChannelName())) {
            throw new ZTBusinessException("频道名称不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getChannelStatus())) {
            throw new ZTBusinessException("频道状态不能为空");
        }
        // 应用场景不能为空
        if (ObjectUtils.isEmpty(reqBO.getSceneIds())) {
            throw new ZTBusinessException("应用场景不能为空");
        }
        // 关联类型不能为空
        if (ObjectUtils.isEmpty(reqBO.getRelatedType())) {
            throw new ZTBusinessException("关联类型不能为空");
        }
        // 排序不能为空
        if (ObjectUtils.isEmpty(reqBO.getViewOrder())) {
            throw new ZTBusinessException("排序不能为空");
        }
        // 频道Id不能为空
        if (ObjectUtils.isEmpty(reqBO.getChannelId())) {
            throw new ZTBusinessException("频道Id不能为空");
        }
    }
}
