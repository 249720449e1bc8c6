/*
 * Pages the inquiries a supplier has joined through the mapper's own query. The request's tab
 * becomes a list of quote statuses, the supplier id falls back to the login company, and paging
 * falls back to page 1 of 10. The page result is then copied into the response's row, page and
 * total fields.
 */
package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.dao.NsbdInquiryInviteSupplierInfoMapper;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquirySupplierAppliedInquiryDO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 询价参与供应商仓储实现
 */
@Service
public class NsbdInquiryInviteSupplierInfoRepositoryImpl extends ServiceImpl<NsbdInquiryInviteSupplierInfoMapper, NsbdInquiryInviteSupplierInfoPO>
        implements NsbdInquiryInviteSupplierInfoRepository {

    /**
     * 页签：待报价
     */
    private static final String TAB_TO_QUOTE = "2";

    /**
     * 页签：已报价
     */
    private static final String TAB_QUOTED = "3";

    @Override
    public NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO querySupplierAlreadyAppliedInquiryPageList(NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListReqDO reqDO) {
        // Stays null for tab "1" and for any other value, so no quote-status list is sent.
        List<Integer> isQuotes = null;
        if (TAB_TO_QUOTE.equals(reqDO.getTabId())) {
            // The to-quote tab covers both not-quoted status constants.
            isQuotes = Arrays.asList(InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE,
                    InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE_TWO);
        } else if (TAB_QUOTED.equals(reqDO.getTabId())) {
            // The quoted tab covers only the quoted status constant.
            isQuotes = Collections.singletonList(InquiryConstants.QuoteStatus.INQUIRY_SUPPLIER_QUOTE_STATUS_QUOTE);
        }
        // An explicit supplierId wins; otherwise the logged-in company is taken as the supplier,
        // and null when both are absent.
        Long supplierId = reqDO.getSupplierId() != null ? reqDO.getSupplierId() : reqDO.getCompanyId();
        // The fixed not-started inquiry status and quoted status constants are passed as query
        // parameters next to the request filters.
        Page<NsbdInquirySupplierAppliedInquiryDO> page = baseMapper.selectAppliedInquiryPage(
                new Page<>(reqDO.getPageNo() == null ? 1 : reqDO.getPageNo(), reqDO.getPageSize() == null ? 10 : reqDO.getPageSize()),
                supplierId, InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED, InquiryConstants.QuoteStatus.INQUIRY_QUOTE_STATUS_QUOTED,
                isQuotes, reqDO.getInquiryNo(), reqDO.getInquiryName(), reqDO.getInquiryStatus());
        NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO rspDO = new NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListRspDO();
        rspDO.setRows(page.getRecords());
        // pageNo comes from the page, not the request, so a null request page comes back as 1.
        rspDO.setPageNo((int) page.getCurrent());
        rspDO.setTotal((int) page.getPages());
        rspDO.setRecordsTotal((int) page.getTotal());
        return rspDO;
    }
}
