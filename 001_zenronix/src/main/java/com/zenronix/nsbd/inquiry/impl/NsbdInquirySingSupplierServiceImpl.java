/*
 * Registers the calling company as a supplier on an inquiry through the public participation
 * route. After var checks the input, it refuses a second row for the same inquiry and supplier,
 * copies the request into a supplier row, takes the quote end time from the stored inquiry and
 * inserts the row at quote turn 1. Failures of the count and save calls are rethrown as
 * ZTBusinessException.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquirySingSupplierService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySingSupplierReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySingSupplierRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquirySingSupplierService")
public class NsbdInquirySingSupplierServiceImpl implements NsbdInquirySingSupplierService {

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Override
    @PostMapping(value = "singSupplier")
    public NsbdInquirySingSupplierRspBO singSupplier(@RequestBody NsbdInquirySingSupplierReqBO reqBO) {
        NsbdInquirySingSupplierRspBO rspBO = new NsbdInquirySingSupplierRspBO();
        // Checks run before any query, so a missing inquiryId fails here and not in the lookups
        // below.
        var(reqBO);
        QueryWrapper<NsbdInquiryInviteSupplierInfoPO> queryWrapper = new QueryWrapper<>();
        // The supplier is identified by the caller's companyId, so a company can register only
        // once per inquiry.
        queryWrapper.lambda()
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId())
                .eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getCompanyId());
        Long count;
        try {
            count = nsbdInquiryInviteSupplierInfoRepository.count(queryWrapper);
        } catch (Exception e) {
            // The cause's message is appended to the business message.
            throw new ZTBusinessException("查询询价单报价供应商数量失败" + e.getMessage());
        }
        if (count > 0) {
            throw new ZTBusinessException("供应商已经报名了");
        }
        // The JSON copy moves matching fields such as the contact details; supplierId is then set
        // from companyId, and the mode, quote flag and apply time are fixed whatever the request
        // held.
        NsbdInquiryInviteSupplierInfoPO nsbdInquiryInviteSupplierInfoPO = JSON.parseObject(JSON.toJSONString(reqBO), NsbdInquiryInviteSupplierInfoPO.class);
        nsbdInquiryInviteSupplierInfoPO.setSupplierId(reqBO.getCompanyId());
        nsbdInquiryInviteSupplierInfoPO.setParticipateMode(InquiryConstants.ParticipateMode.PARTICIPATE_MODE_PUBLIC);
        nsbdInquiryInviteSupplierInfoPO.setIsQuote(InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE);
        nsbdInquiryInviteSupplierInfoPO.setApplyTime(new Date());

        LambdaQueryWrapper<NsbdInquiryInfoPO> nsbdInquiryInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        nsbdInquiryInfoPOLambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());
        // The inquiry is loaded after the row is built but before it is saved, so a missing
        // inquiry stops the call with nothing written.
        NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getOne(nsbdInquiryInfoPOLambdaQueryWrapper);
        if (nsbdInquiryInfoPO == null) {
            throw new ZTBusinessException("询价单不存在");
        }

        // The supplier row keeps its own copy of the inquiry's quote deadline and starts at turn
        // 1.
        nsbdInquiryInviteSupplierInfoPO.setQuoteEndTime(nsbdInquiryInfoPO.getQuoteEndTime());
        nsbdInquiryInviteSupplierInfoPO.setCurrentQuoteTurn(1);
        try {
            nsbdInquiryInviteSupplierInfoRepository.save(nsbdInquiryInviteSupplierInfoPO);
        } catch (Exception e) {
            throw new ZTBusinessException("添加供应商失败");
        }

        return rspBO;
    }

    // 校验入参
    public void var(NsbdInquirySingSupplierReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getSupplierName())) {
            throw new ZTBusinessException("供应商名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getContactName())) {
            throw new ZTBusinessException("联系人不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getContactPhone())) {
            throw new ZTBusinessException("联系电话不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())) {
            throw new ZTBusinessException("询价单ID不能为空");
        }

    }
}
