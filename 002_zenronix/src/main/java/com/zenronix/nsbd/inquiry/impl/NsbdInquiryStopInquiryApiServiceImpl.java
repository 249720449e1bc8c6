/*
 * Terminates an inquiry and attaches any stop files to it. After checking the id and reason, it
 * updates the inquiry rows that match the id with the terminated status, the current time and the
 * reason, and fails if no row changed. Any supplied file infos are converted to file records,
 * tagged with the inquiry id and object type 2, and batch-saved. All of this runs in one
 * transaction.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryApiService;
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

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryStopInquiryApiService")
public class NsbdInquiryStopInquiryApiServiceImpl implements NsbdInquiryStopInquiryApiService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;

    /**
     * Because rollback is set for any Exception, a failure while saving the files also undoes the
     * status change.
     */
    @PostMapping("stopInquiry")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public NsbdInquiryStopInquiryRspBO stopInquiry(@RequestBody NsbdInquiryStopInquiryReqBO reqBO) {
        if (ObjectUtil.isNull(reqBO.getInquiryId())){
            throw new ZTBusinessException("询价单id不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getStopReason())){
            throw new ZTBusinessException("终止原因不能为空");
        }
        NsbdInquiryStopInquiryRspBO rspBO = new NsbdInquiryStopInquiryRspBO();
        //修改询价单
        LambdaQueryWrapper<NsbdInquiryInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The update matches on the inquiry id rather than on a primary-key lookup, so no prior
        // read is made.
        lambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId,reqBO.getInquiryId());
        // A fresh object carries only the fields to change, and everything else on it stays null.
        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        // 询价单状态 12-已终止
        nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_TERMINATED);
        nsbdInquiryInfoPO.setStopTime(new Date());
        nsbdInquiryInfoPO.setStopReason(reqBO.getStopReason());
        boolean updated;
        try {
            // Any repository exception is replaced by a business error with a fixed message, so
            // the original cause is not passed on.
            updated = nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO,lambdaQueryWrapper);
        } catch (Exception e){
            throw new ZTBusinessException("修改(终止)询价单失败");
        }
        // A false result means no row matched the id, so an unknown inquiry fails here.
        if (!updated) {
            throw new ZTBusinessException("修改(终止)询价单失败");
        }
        //附件表
        List<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoPOList = JSON.parseArray(JSON.toJSONString(reqBO.getStopFileInfos()),NsbdInquiryFileInfoPO.class);
        // When no stop files are sent, the round-trip through JSON yields null and the method
        // returns after the status update alone.
        if (ObjectUtil.isNull(nsbdInquiryFileInfoPOList)){
            return rspBO;
        }
        // Each converted record is tied to this inquiry, and object type 2 marks it as a
        // termination attachment.
        for (NsbdInquiryFileInfoPO nsbdInquiryFileInfoPO : nsbdInquiryFileInfoPOList) {
            //业务对象id
            nsbdInquiryFileInfoPO.setObjId(reqBO.getInquiryId());
            //询价单终止2
            nsbdInquiryFileInfoPO.setObjType(2);

        }
        // The files are saved in one batch call after the status update, within the same
        // transaction.
        try {
            nsbdInquiryFileInfoRepository.saveBatch(nsbdInquiryFileInfoPOList);
        } catch (Exception e){
            throw new ZTBusinessException("修改询价终止附件失败");
        }
        return rspBO;
    }
}
