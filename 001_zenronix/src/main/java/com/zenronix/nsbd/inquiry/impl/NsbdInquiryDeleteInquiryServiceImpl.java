/*
 * Soft-deletes an inquiry by setting its delete flag, but only when its status is 0 or 2.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryDeleteInquiryService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryDeleteInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryDeleteInquiryRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryDeleteInquiryService")
public class NsbdInquiryDeleteInquiryServiceImpl implements NsbdInquiryDeleteInquiryService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @PostMapping("deleteInquiry")
    @Override
    public NsbdInquiryDeleteInquiryRspBO deleteInquiry(@RequestBody NsbdInquiryDeleteInquiryReqBO reqBO) {

        // Only null is rejected; any other id is used as given in the filter.
        if (ObjectUtil.isNull(reqBO.getInquiryId()))
            throw new ZTBusinessException("询价单id不能为空");

        NsbdInquiryDeleteInquiryRspBO rspBO = new NsbdInquiryDeleteInquiryRspBO();

        LambdaQueryWrapper<NsbdInquiryInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());
        // The nested and() groups the two status checks into inquiryId = ? AND (status = 0 OR
        // status = 2). Without the grouping, the OR would also match every row in status 2,
        // whatever its id.
        lambdaQueryWrapper.and(obj -> {
            obj.eq(NsbdInquiryInfoPO::getInquiryStatus, 0);
            obj.or();
            obj.eq(NsbdInquiryInfoPO::getInquiryStatus, 2);
        });

        // A fresh entity with only delFlag set supplies the SET clause. Under MyBatis-Plus's
        // default field strategy its null fields are left out, so the row is flagged rather than
        // removed.
        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        nsbdInquiryInfoPO.setDelFlag(1);
        try {
            // If the id does not exist, or its status is neither 0 nor 2, no row matches and the
            // method still returns an empty response without error.
            nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO, lambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("删除询价单失败");
        }
        return rspBO;
    }
}
