/*
 * Builds the quote result view for one inquiry by reading four tables in turn, each keyed by the
 * inquiry id from the request. The inquiry record supplies the chosen and stop reasons, and the
 * invited suppliers supply the result notice name and URL. Quoted supplier offers become rows with
 * readable status and chosen labels, and attached files of four object types become the file list.
 * Lookup failures surface as business exceptions with fixed messages, and empty quote or file
 * results leave those fields null rather than empty lists.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultTotalPriceService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultTotalPriceReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryQuoteResultTotalPriceRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryQuoteResultTotalPriceService")
public class NsbdInquiryQueryQuoteResultTotalPriceServiceImpl implements NsbdInquiryQueryQuoteResultTotalPriceService {
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @PostMapping("queryQuoteResultTotalPrice")
    @Override
    public NsbdInquiryQueryQuoteResultTotalPriceRspBO queryQuoteResultTotalPrice(
        @RequestBody NsbdInquiryQueryQuoteResultTotalPriceReqBO reqBO) {

        NsbdInquiryQueryQuoteResultTotalPriceRspBO rspBO = new NsbdInquiryQueryQuoteResultTotalPriceRspBO();
        // The id is checked before any repository call because every later query filters on it. A
        // missing id raises a plain RuntimeException, not the business exception used elsewhere.
        if (reqBO.getInquiryId() == null) {
            throw new RuntimeException("询价单不能为空");
        }
        LambdaQueryWrapper<NsbdInquiryInfoPO> poLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // A missing inquiry stops the request here, so the later lookups never run for an unknown
        // id.
        NsbdInquiryInfoPO byId = nsbdInquiryInfoRepository.getById(reqBO.getInquiryId());
        if (ObjectUtil.isEmpty(byId)) {
            throw new ZTBusinessException("询价单不存在");
        }

        // Both reasons are copied exactly as stored, including null.
        rspBO.setChosenReason(byId.getChosenReason());
        rspBO.setStopReason(byId.getStopReason());

        // Invited supplier records for this inquiry are read only to obtain the result notice.
        LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> supPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        supPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId());
        List<NsbdInquiryInviteSupplierInfoPO> suplist =
            nsbdInquiryInviteSupplierInfoRepository.list(supPOLambdaQueryWrapper);
        // With no invited suppliers, the notice fields are set to new empty strings rather than
        // left null.
        if (CollectionUtils.isEmpty(suplist)) {
            rspBO.setInquiryNoticeName(new String());
            rspBO.setInquiryNoticeUrl(new String());
        } else {
            // Only the first record returned is used. The query sets no ordering, so when several
            // suppliers carry different notices, the one shown depends on the repository's return
            // order.
            rspBO.setInquiryNoticeUrl(suplist.get(0).getResultNoticeUrl());
            rspBO.setInquiryNoticeName(suplist.get(0).getResultNoticeName());
        }
        // Quote records are filtered by inquiry id and by the quoted status constant, so other
        // statuses never reach the rows.
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId());
        // 只查询已报价的信息
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus,
            InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED);
        List<NsbdInquiryInviteSupplierQuoteInfoPO> quoteInfoPOS = new ArrayList<>();
        // Any failure while listing is replaced by a business exception with a fixed message.
        try {
            quoteInfoPOS = nsbdInquiryInviteSupplierQuoteInfoRepository.list(infoPOLambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("查询供应商报价信息失败");
        }
        // No quoted records gives null rows, not an empty list, so callers must check for null.
        if (quoteInfoPOS == null || quoteInfoPOS.size() == 0) {
            rspBO.setRows(null);
        } else {
            // Converts the entities to BOs through a JSON round trip, matching properties by name.
            List<NsbdInquirySupplierQuoteInfoBO> nsbdInquirySupplierQuoteInfoBOS =
                JSON.parseArray(JSON.toJSONString(quoteInfoPOS), NsbdInquirySupplierQuoteInfoBO.class);
            // Each BO gets display labels for its status and its chosen flag. A null or
            // unrecognized value in either throws and fails the whole request, not just that row.
            nsbdInquirySupplierQuoteInfoBOS = nsbdInquirySupplierQuoteInfoBOS.stream().map(quoteInfo -> {
                if (ObjectUtil.isNotEmpty(quoteInfo.getQuoteStatus())) {
                    // Status codes 1, 2 and 3 map to the quoted, withdrawn and not-quoted labels.
                    // For example, a row with status 2 gets 已撤回.
                    if (quoteInfo.getQuoteStatus().equals(1)) {
                        quoteInfo.setQuoteStatusStr("已报价");
                    } else if (quoteInfo.getQuoteStatus().equals(2)) {
                        quoteInfo.setQuoteStatusStr("已撤回");
                    } else if (quoteInfo.getQuoteStatus().equals(3)) {
                        quoteInfo.setQuoteStatusStr("未报价");
                    } else {
                        throw new ZTBusinessException("未知的报价状态");
                    }
                } else {
                    throw new ZTBusinessException("数据库报价状态为空");
                }
                // The chosen flag is compared with the two IsChosen constants, which gives either
                // the chosen or the not-chosen label.
                if (ObjectUtil.isNotEmpty(quoteInfo.getIsChosen())) {
                    if (quoteInfo.getIsChosen().equals(InquiryConstants.IsChosen.IS_CHOSEN_YES)) {
                        quoteInfo.setIsChosenStr("中选");
                    } else if (quoteInfo.getIsChosen().equals(InquiryConstants.IsChosen.IS_CHOSEN_NO)) {
                        quoteInfo.setIsChosenStr("未中选");
                    } else {
                        throw new ZTBusinessException("未知的中选状态");
                    }
                } else {
                    throw new ZTBusinessException("数据库中选状态为空");
                }

                return quoteInfo;
            }).collect(Collectors.toList());
            rspBO.setRows(nsbdInquirySupplierQuoteInfoBOS);
        }

        // Files are matched where the object id equals the inquiry id, and an IN clause restricts
        // them to object types 1 to 4.
        LambdaQueryWrapper<NsbdInquiryFileInfoPO> fileInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        fileInfoPOLambdaQueryWrapper.eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getInquiryId());
        fileInfoPOLambdaQueryWrapper.in(NsbdInquiryFileInfoPO::getObjType, 1, 2, 3, 4);
        List<NsbdInquiryFileInfoPO> fileInfoPOArrayList = new ArrayList<>();
        try {
            fileInfoPOArrayList = nsbdInquiryFileInfoRepository.list(fileInfoPOLambdaQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("附件信息查询失败");
        }
        // As with the rows, no matching files gives a null list rather than an empty one.
        if (fileInfoPOArrayList == null || fileInfoPOArrayList.size() == 0) {
            rspBO.setChosenFileInfos(null);
        } else {
            List<NsbdInquiryFileInfoBO> nsbdInquiryFileInfoBOS =
                JSON.parseArray(JSON.toJSONString(fileInfoPOArrayList), NsbdInquiryFileInfoBO.class);
            rspBO.setChosenFileInfos(nsbdInquiryFileInfoBOS);
        }
        // The response is always the object created at the start and is never null. Each field
        // this method fills has been set on every path that reaches this line.
        return rspBO;
    }
}
