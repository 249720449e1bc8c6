/*
 * Builds the list of suppliers invited to one inquiry, with each row showing that supplier's
 * latest quote state, and adds two counters. Invited-supplier rows and quote rows are loaded
 * separately by inquiry id, the quote rows are grouped by supplier id, and each supplier row takes
 * the fields of its newest quote. The already-quoted counter counts quote rows with status 1, and
 * the second counter counts all invited-supplier rows. Status text for suppliers that are
 * re-quoting or have not quoted is set by hand before dictionary translation fills the rest.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//参与供应商列表查询
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteListService")
public class NsbdInquiryQuerySupplierQuoteListServiceImpl implements NsbdInquiryQuerySupplierQuoteListService {

    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryQuerySupplierQuoteListServiceImpl.class);

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @PostMapping("querySupplierQuoteList")
    @Override
    public NsbdInquiryQuerySupplierQuoteListRspBO querySupplierQuoteList(@RequestBody NsbdInquiryQuerySupplierQuoteListReqBO reqBO){
        NsbdInquiryQuerySupplierQuoteListRspBO rspBO = new NsbdInquiryQuerySupplierQuoteListRspBO();
        //校验入参
        if (reqBO.getInquiryId() == null ){
            // A missing inquiry id stops the request before any query runs.
            throw new ZTBusinessException("询价单id不能为空");
        }
        //根据inquiry_id查询所有供应商
        LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> supLambdaQueryWrapper = new LambdaQueryWrapper<>();
        supLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOS = new ArrayList<>();
        // Any repository failure is rethrown as a business exception with a fixed message.
        try {
            nsbdInquiryInviteSupplierInfoPOS = nsbdInquiryInviteSupplierInfoRepository.list(supLambdaQueryWrapper);
        } catch (Exception e){
            throw new ZTBusinessException("查询询价单报价供应商列表失败");
        }
        //根据inquiry_id获取已经报价供应商列表
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOS = new ArrayList<>();
        try {
            nsbdInquiryInviteSupplierQuoteInfoPOS = nsbdInquiryInviteSupplierQuoteInfoRepository.list(lambdaQueryWrapper);
        } catch (Exception e){
            throw new ZTBusinessException("查询询价单报价供应商列表失败");
        }
        if (nsbdInquiryInviteSupplierQuoteInfoPOS == null || nsbdInquiryInviteSupplierQuoteInfoPOS.size() == 0){
            rspBO.setAlreadyQuoteAmount(0);
            rspBO.setNotQuoteAmount(0);
            rspBO.setRows(null);
        }
        //查询已经报价供应商数量
        lambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus,1);
        // The reused wrapper already filters by inquiry id and now also filters on quoteStatus 1,
        // so this counts this inquiry's quote rows with status 1.
        long alreadyQuoteAmount = nsbdInquiryInviteSupplierQuoteInfoRepository.count(lambdaQueryWrapper);
        // The long count is passed through a string to get an int; a count above Integer.MAX_VALUE
        // would throw NumberFormatException.
        rspBO.setAlreadyQuoteAmount(Integer.parseInt(String.valueOf(alreadyQuoteAmount)));
        //查询询价单邀请的供应商数量
        LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> lambdaQueryWrapper2 = new LambdaQueryWrapper<>();
        lambdaQueryWrapper2.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId());
        // This counts every invited-supplier row of the inquiry, whether or not it has quoted, and
        // the response reports that number as notQuoteAmount.
        long notQuoteAmount = nsbdInquiryInviteSupplierInfoRepository.count(lambdaQueryWrapper2);
        rspBO.setNotQuoteAmount(Integer.parseInt(String.valueOf(notQuoteAmount)));
        // Supplier rows become the output rows by same-name JSON conversion, so suppliers with no
        // quote at all still appear in the list.
        List<NsbdInquirySupplierQuoteInfoBO> nsbdInquirySupplierQuoteInfoBOS = JSON.parseArray(JSON.toJSONString(nsbdInquiryInviteSupplierInfoPOS), NsbdInquirySupplierQuoteInfoBO.class);

        // One supplier can own several quote rows, one per round, so each supplier id maps to a
        // list.
        Map<Long, List<NsbdInquiryInviteSupplierQuoteInfoPO>> supQuoteMap = nsbdInquiryInviteSupplierQuoteInfoPOS.stream()
                .collect(Collectors.groupingBy(bo -> bo.getSupplierId()));
        log.debug("nsbdInquiryInviteSupplierQuoteInfoPOS" + JSON.toJSONString(nsbdInquiryInviteSupplierQuoteInfoPOS));
        for (NsbdInquirySupplierQuoteInfoBO item : nsbdInquirySupplierQuoteInfoBOS) {
            List<NsbdInquiryInviteSupplierQuoteInfoPO> supQuoteList = supQuoteMap.get(item.getSupplierId());
            log.debug("supQuoteList" + JSON.toJSONString(supQuoteList));
            if (!CollectionUtils.isEmpty(supQuoteList)) {
                // When a supplier has exactly one quote row, that row is used directly.
                NsbdInquiryInviteSupplierQuoteInfoPO supQuote = supQuoteList.get(0);
                log.debug("supQuote" + JSON.toJSONString(supQuote));
                if (supQuoteList.size()>1){
                    // When a supplier has several rows, the one with the latest quoteTime wins;
                    // for rounds quoted at 09:00 and 14:00, the 14:00 row is taken.
                    supQuote = supQuoteList.stream().max(Comparator.comparing(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteTime)).orElse(null);
                    log.debug("supQuote2" + JSON.toJSONString(supQuote));
                }
                // currentQuoteTurn is written onto the quote first, so the copy below carries the
                // supplier row's own value back rather than the quote's.
                supQuote.setCurrentQuoteTurn(item.getCurrentQuoteTurn());
                // This copies every readable property of the quote onto the row by name,
                // overwriting supplier-row values such as quoteId and quoteStatus.
                BeanUtils.copyProperties(supQuote, item);
                log.debug("item" + JSON.toJSONString(item));
            }
            //重新报价中的，状态赋值为空。前端页面根据状态值是否为空展示
            if (2 == item.getIsQuote()) {
                item.setQuoteStatus(null);
                item.setQuoteStatusStr("重新报价中");
            }
            //未报价
            if (null == item.getQuoteId()) {
                // A row that still lacks a quoteId after the copy had no quote row for its
                // supplier, so it is labelled as not quoted.
                item.setQuoteStatusStr("未报价");
            }

        }
        // Translation runs on the finished rows, so the hand-set values are already in place.
        DictFrameworkUtils.translateListByAnnotation(nsbdInquirySupplierQuoteInfoBOS);
        rspBO.setRows(nsbdInquirySupplierQuoteInfoBOS);
        return rspBO;
    }
}
