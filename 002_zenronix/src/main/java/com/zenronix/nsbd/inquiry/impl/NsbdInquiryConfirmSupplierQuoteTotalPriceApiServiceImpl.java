/*
 * Records the winning supplier quotes for one inquiry. It checks the request, saves the chosen
 * reason and the result-approval status on the inquiry, and copies each chosen quote's flag onto
 * its quote row, its item rows and the linked invite rows. It then stores any result-confirmation
 * attachments. If the inquiry was rejected at result approval, deleteChosenInfo first clears the
 * earlier flags and result files, so a resubmission starts from a clean state. The class-level
 * @Transactional puts all of these reads and writes into one Spring transaction per call.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteTotalPriceApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdAbilityInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChosenResultInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Transactional
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteTotalPriceApiService")
public class NsbdInquiryConfirmSupplierQuoteTotalPriceApiServiceImpl implements NsbdInquiryConfirmSupplierQuoteTotalPriceApiService {

    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryConfirmSupplierQuoteTotalPriceApiServiceImpl.class);
    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;
    @Autowired
    private NsbdInquiryInviteSupplierQuoteItemRepository nsbdInquiryInviteSupplierQuoteItemRepository;
    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    /**
     * Steps run in a fixed order: validate, load the inquiry, reset if rejected, update the
     * inquiry, then quotes, then quote items, then invites, then attachments. The request fields
     * read by later steps are already checked by checkReqBO, so they need no further null checks.
     */
    @Override
    @PostMapping("confirmSupplierQuoteTotalPrice")
    public NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO confirmSupplierQuoteTotalPrice(@RequestBody NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO reqBO) {
        // Validation runs before any database access, so a malformed request fails before the
        // rejection reset can clear anything.
        checkReqBO(reqBO);
        //更新询价单中选理由
        NsbdInquiryInfoPO inquiryInfoPO = nsbdInquiryInfoRepository.getById(reqBO.getInquiryId());
        // Fails when the id does not match any inquiry row.
        if(null == inquiryInfoPO){
            throw new ZTBusinessException("未找到对应询价单");
        }
        //若已存在中选审批驳回，则删除以上结果
        if(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT.equals(inquiryInfoPO.getInquiryStatus())){
            // The reset must come before the new flags are written, because it sets every chosen
            // flag for this inquiry back to "no". Running it later would wipe the choices made
            // below.
            deleteChosenInfo(reqBO);
        }
        // A null reason is stored as a single space instead of null. Under MyBatis-Plus's default
        // field strategy, updateById skips null fields, so this makes sure a reason saved on an
        // earlier submission is overwritten.
        if (null == reqBO.getChosenReason()){
            inquiryInfoPO.setChosenReason(" ");
        }else{
            inquiryInfoPO.setChosenReason(reqBO.getChosenReason());
        }
        //更新询价单状态
        inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL);
        nsbdInquiryInfoRepository.updateById(inquiryInfoPO);
        //更新报价单中是否中选
        List<Long> quoteIds = new ArrayList<>();
        // Only entries flagged chosen are collected. For example, the entries {q1 yes, q2 no} give
        // quoteIds [q1], so q2's stored rows are never loaded or updated by the steps below.
        for(NsbdInquiryChosenResultInfoBO chosenResultInfoBO : reqBO.getChosenResultInfos()){
            if(InquiryConstants.IsChosen.IS_CHOSEN_YES.equals(chosenResultInfoBO.getIsChosen())){
                quoteIds.add(chosenResultInfoBO.getQuoteId());
            }
        }
        //若中选供应商为空，则报错
        if(CollectionUtils.isEmpty(quoteIds)){
            throw new ZTBusinessException("中选供应商不能为空");
        }
        List<Long> inviteIdS = new ArrayList<>();
        //委托单id--是否中选 map
        Map<Long,Integer> inviteIdIsChosenMap = new HashMap<>();
        // The query filters on both the inquiry id and the chosen ids, so a chosen id that belongs
        // to another inquiry, or to no quote at all, is dropped.
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOS = nsbdInquiryInviteSupplierQuoteInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId())
                .in(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteId,quoteIds));
        //仅处理属于当前询价单的报价单
        List<Long> inquiryQuoteIds = new ArrayList<>();
        for(NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO:nsbdInquiryInviteSupplierQuoteInfoPOS){
            inquiryQuoteIds.add(quoteInfoPO.getQuoteId());
        }
        // This second check catches requests whose chosen ids all fall outside this inquiry. The
        // first check only ensures that at least one entry was flagged chosen.
        if(CollectionUtils.isEmpty(inquiryQuoteIds)){
            throw new ZTBusinessException("中选供应商不能为空");
        }
        for(NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO:nsbdInquiryInviteSupplierQuoteInfoPOS){
            for(NsbdInquiryChosenResultInfoBO chosenResultInfoBO : reqBO.getChosenResultInfos()){
                // If a quote id appears in several request entries, the last matching entry's flag
                // is the one kept.
                if(quoteInfoPO.getQuoteId().equals(chosenResultInfoBO.getQuoteId())){
                    quoteInfoPO.setIsChosen(chosenResultInfoBO.getIsChosen());
                }
            }
            //收集待更新委托单id
            if(null != quoteInfoPO.getInviteId()){
                inviteIdS.add(quoteInfoPO.getInviteId());
                inviteIdIsChosenMap.put(quoteInfoPO.getInviteId(),quoteInfoPO.getIsChosen());
            }
        }
        nsbdInquiryInviteSupplierQuoteInfoRepository.updateBatchById(nsbdInquiryInviteSupplierQuoteInfoPOS);
        //更新报价单明细中是否中选
        List<NsbdInquiryInviteSupplierQuoteItemPO> nsbdInquiryInviteSupplierQuoteItemPOS = nsbdInquiryInviteSupplierQuoteItemRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteItemPO>()
                .in(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId,inquiryQuoteIds));
        // Items are loaded through inquiryQuoteIds, so only items of chosen quotes that belong to
        // this inquiry get a flag. Each item takes the flag of the last request entry with the
        // same quote id.
        for(NsbdInquiryInviteSupplierQuoteItemPO quoteItemPO : nsbdInquiryInviteSupplierQuoteItemPOS){
            for(NsbdInquiryChosenResultInfoBO chosenResultInfoBO: reqBO.getChosenResultInfos()){
                if(quoteItemPO.getQuoteId().equals(chosenResultInfoBO.getQuoteId())){
                    quoteItemPO.setIsChosen(chosenResultInfoBO.getIsChosen());
                }
            }
        }
        nsbdInquiryInviteSupplierQuoteItemRepository.updateBatchById(nsbdInquiryInviteSupplierQuoteItemPOS);
        //更新委托单中是否中选
        List<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOS = nsbdInquiryInviteSupplierInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO>()
                .in(NsbdInquiryInviteSupplierInfoPO::getInviteId,inviteIdS));
        for(NsbdInquiryInviteSupplierInfoPO inviteSupplierInfoPO : nsbdInquiryInviteSupplierInfoPOS){
            if(inviteIdIsChosenMap.containsKey(inviteSupplierInfoPO.getInviteId())){
                inviteSupplierInfoPO.setIsChosen(inviteIdIsChosenMap.get(inviteSupplierInfoPO.getInviteId()));
            }
        }
        nsbdInquiryInviteSupplierInfoRepository.updateBatchById(nsbdInquiryInviteSupplierInfoPOS);
        //入库中选结果确认提交-附件
        if (null != reqBO.getChosenFileInfos()){
            List<NsbdAbilityInquiryFileInfoBO> fileInfos = reqBO.getChosenFileInfos();
            List<NsbdInquiryFileInfoPO> list = new ArrayList<>();
            for(NsbdAbilityInquiryFileInfoBO fileInfo : fileInfos){
                NsbdInquiryFileInfoPO inquiryFileInfoPO = new NsbdInquiryFileInfoPO();
                inquiryFileInfoPO.setFileId(Sequence.getInstance().nextId());
                inquiryFileInfoPO.setFileName(fileInfo.getFileName());
                inquiryFileInfoPO.setFileUrl(fileInfo.getFileUrl());
                inquiryFileInfoPO.setObjId(reqBO.getInquiryId());
                inquiryFileInfoPO.setObjType(InquiryConstants.FileType.RESULT_CONFIRM_FILE_TYPE);
                list.add(inquiryFileInfoPO);
            }
            nsbdInquiryFileInfoRepository.saveBatch(list);
        }
        return new NsbdInquiryConfirmSupplierQuoteTotalPriceApiRspBO();
    }

    /**
     * Clears the previous selection for the inquiry. It sets every invite row to "no", sets to
     * "no" the items of the quotes currently marked chosen, sets every quote row to "no", and
     * deletes the result-confirm attachments.
     */
    private void deleteChosenInfo(NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO reqBO){
        //更新中选结果
        nsbdInquiryInviteSupplierInfoRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierInfoPO>()
                .set(NsbdInquiryInviteSupplierInfoPO::getIsChosen,InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId()));
        // Chosen quote ids must be read before the quote rows are reset further down. After that
        // reset the query would find no chosen quotes, and their items would keep the "yes" flag.
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOS = nsbdInquiryInviteSupplierQuoteInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId())
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen,InquiryConstants.IsChosen.IS_CHOSEN_YES));
        List<Long> quoteIds = new ArrayList<>();
        for(NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO :nsbdInquiryInviteSupplierQuoteInfoPOS){
            quoteIds.add(quoteInfoPO.getQuoteId());
        }
        nsbdInquiryInviteSupplierQuoteItemRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierQuoteItemPO>()
                .set(NsbdInquiryInviteSupplierQuoteItemPO::getIsChosen,InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .in(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId,quoteIds));
        // This reset covers every quote of the inquiry, not only the chosen ones collected above.
        nsbdInquiryInviteSupplierQuoteInfoRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .set(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen,InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId()));
        // Only result-confirm files of this inquiry are removed; attachments of other types on the
        // same inquiry stay.
        nsbdInquiryFileInfoRepository.remove(new LambdaQueryWrapper<NsbdInquiryFileInfoPO>()
                .eq(NsbdInquiryFileInfoPO::getObjId,reqBO.getInquiryId())
                .eq(NsbdInquiryFileInfoPO::getObjType,InquiryConstants.FileType.RESULT_CONFIRM_FILE_TYPE));
    }



    /**
     * Rejects a null request, a missing inquiry id, an empty result list, or any entry lacking a
     * quote id or a chosen flag.
     */
    private void checkReqBO(NsbdInquiryConfirmSupplierQuoteTotalPriceApiReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new ZTBusinessException("请求参数不能为空");
        }

        if (null == reqBO.getInquiryId()) {
            throw new ZTBusinessException("询价单ID不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getChosenResultInfos())) {
            throw new ZTBusinessException("中选结果不能为空");
        }
        for (NsbdInquiryChosenResultInfoBO chosenResultInfoBO : reqBO.getChosenResultInfos()) {
            if (null == chosenResultInfoBO.getQuoteId()) {
                // The position in the message is 1-based and comes from indexOf. If the third
                // entry has no quote id, the message reports entry 3. indexOf returns the first
                // entry that is equal to this one, so equal duplicates report the earlier
                // position.
                throw new ZTBusinessException("第" + (reqBO.getChosenResultInfos().indexOf(chosenResultInfoBO) + 1) + "条中选结果报价单ID不能为空");
            }
            if (null == chosenResultInfoBO.getIsChosen()) {
                throw new ZTBusinessException("第" + (reqBO.getChosenResultInfos().indexOf(chosenResultInfoBO) + 1) + "条中选结果是否中选不能为空");
            }
        }
    }
    


}
