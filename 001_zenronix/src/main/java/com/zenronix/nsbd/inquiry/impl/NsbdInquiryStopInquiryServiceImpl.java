/*
 * Terminates an inquiry through a POST endpoint. It requires an inquiry id and a stop reason. In
 * one transaction it conditionally updates the inquiry row to the terminated status, with stop
 * time and reason, and then stores any supplied stop attachments against that inquiry. The
 * update's WHERE clause both selects the inquiry and limits it to status codes 3 through 11, so an
 * inquiry in any other status is left unchanged and the call fails. With rollbackFor = Exception,
 * a failed attachment insert also undoes the status change.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants.InquiryStatus;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStopInquiryReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryStopInquiryRspBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价单终止
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryService")
public class NsbdInquiryStopInquiryServiceImpl implements NsbdInquiryStopInquiryService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;

    @PostMapping("stopInquiry")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public NsbdInquiryStopInquiryRspBO stopInquiry(@RequestBody NsbdInquiryStopInquiryReqBO reqBO) {
        // 入参校验
        if (ObjectUtil.isNull(reqBO.getInquiryId())){
            throw new ZTBusinessException("询价单id不能为空");
        }
        // ObjectUtil.isNull rejects only null, so an empty stop reason string passes and is stored
        // as given.
        if (ObjectUtil.isNull(reqBO.getStopReason())){
            throw new ZTBusinessException("终止原因不能为空");
        }

        // Nothing is set on the response; it is returned empty once both writes succeed.
        NsbdInquiryStopInquiryRspBO rspBO = new NsbdInquiryStopInquiryRspBO();

        // 修改终止询价单PO
        LambdaQueryWrapper<NsbdInquiryInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();

        // The id condition is ANDed with a nested OR group, giving inquiry_id = ? AND (status = 3
        // OR ... OR status = 11). Without the nested and(), the OR terms would bind outside the id
        // match.
        lambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId()).and(wrapper -> {
            // Example: an inquiry in status 5 matches and is updated, while one in status 2 or 12
            // matches nothing, so the update reports false and the method throws.
            wrapper.eq(NsbdInquiryInfoPO::getInquiryStatus,3).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,4).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,5).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,6).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,7).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,8).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,9).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,10).or()
                    .eq(NsbdInquiryInfoPO::getInquiryStatus,11);
        });

        // A fresh PO serves as the SET source. MyBatis-Plus by default writes only its non-null
        // fields, so only status, stop time and stop reason change.
        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        nsbdInquiryInfoPO.setInquiryStatus(InquiryStatus.INQUIRY_STATUS_INQUIRY_TERMINATED);
        nsbdInquiryInfoPO.setStopTime(new Date());
        nsbdInquiryInfoPO.setStopReason(reqBO.getStopReason());
        boolean updated;
        try {
            updated = nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO,lambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("修改(终止)询价单失败");
        }
        // False means no row had this id with a status in the allowed set, including when the id
        // does not exist; throwing here stops before any attachment is saved.
        if (!updated) {
            throw new ZTBusinessException("修改(终止)询价单失败");
        }


        // 修改询价终止附件PO
        List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getStopFileInfos()), NsbdInquiryFileInfoPO.class);
        // The stop files reach file POs through a JSON round trip that maps fields by name; when
        // none are sent the list is null or empty and this block is skipped.
        if (ObjectUtil.isNotEmpty(nsbdInquiryFileInfoPOList)) {
            for (NsbdInquiryFileInfoPO nsbdInquiryFileInfoPO:nsbdInquiryFileInfoPOList){
                // Each row gets the inquiry id as objId and the fixed objType 2, overwriting any
                // values the request carried for these fields.
                nsbdInquiryFileInfoPO.setObjId(reqBO.getInquiryId());
                nsbdInquiryFileInfoPO.setObjType(2);
            }
            try {
                nsbdInquiryFileInfoRepository.saveBatch(nsbdInquiryFileInfoPOList);
            } catch (Exception e) {
                throw new ZTBusinessException("修改询价终止附件失败");
            }
        }

        return rspBO;
    }
}
