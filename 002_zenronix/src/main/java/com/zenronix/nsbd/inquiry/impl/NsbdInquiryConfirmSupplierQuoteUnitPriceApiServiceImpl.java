/*
 * Records which supplier quote items won an inquiry, and pushes that choice up through the quote
 * and invitation tables under the class-level @Transactional. The endpoint validates the request
 * and loads the inquiry. If the inquiry sits in the result-approval-rejected status,
 * deleteChosenInfo first clears every earlier choice and result attachment. It then sets the
 * inquiry's next status and reason, and marks the selected quote items chosen. Their parent quotes
 * and those quotes' invitation rows are marked next, and any result-confirmation files are saved
 * last. Order matters because each level's IDs come from the rows loaded at the level below: item
 * IDs give quote IDs, and quotes give invite IDs.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteUnitPriceApiService;
import com.zenronix.nsbd.inquiry.bo.NsbdAbilityInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryChosenResultInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO;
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

/**
 * 描述: 询价单确认供应商报价接口 服务实现类
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryConfirmSupplierQuoteUnitPriceApiService")
public class NsbdInquiryConfirmSupplierQuoteUnitPriceApiServiceImpl implements NsbdInquiryConfirmSupplierQuoteUnitPriceApiService {
    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryConfirmSupplierQuoteUnitPriceApiServiceImpl.class);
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
     * Every effect is a database write. The returned response object is always freshly constructed
     * and carries no data; failures surface only as ZTBusinessException.
     */
    @Override
    @PostMapping("ConfirmSupplierQuoteUnitPrice")
    public NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO ConfirmSupplierQuoteUnitPrice(@RequestBody NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO reqBO) {
        // 1.校验入参
        checkReqBO(reqBO);
        //2.修改询价单询价结果逻辑
        //2.1 查询询价单
        NsbdInquiryInfoPO inquiryInfoPO = nsbdInquiryInfoRepository.getById(reqBO.getInquiryId());
        // getById yields null when no row matches, so an unknown inquiry ID stops here before any
        // table is written.
        if(null == inquiryInfoPO){
            throw new ZTBusinessException("未找到对应询价单");
        }
        //2.2执行删除操作如果是审批驳回
        if(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT.equals(inquiryInfoPO.getInquiryStatus())){
            // The reset runs before the new selection is written because it sets all three tables
            // to not-chosen for the whole inquiry. Without it, items chosen in the rejected round
            // but not re-chosen now would stay flagged next to the new winners.
            deleteChosenInfo(reqBO);
        }
        //2.3询价单状态变更：需审批为结果审批中 否则为待发布
        if(!ObjectUtil.isEmpty(reqBO.getApprovalStatus()) && reqBO.getApprovalStatus()){
            inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL);
        }else{
            inquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED);
        }
        // A null reason is stored as a single space, while an empty string from the caller is
        // stored unchanged.
        if(null == reqBO.getChosenReason()){
            inquiryInfoPO.setChosenReason(" ");
        }else{
            inquiryInfoPO.setChosenReason(reqBO.getChosenReason());
        }
        //更新询价单
        nsbdInquiryInfoRepository.updateById(inquiryInfoPO);
        // 3.修改供应商报价明细表中选状态
        //中选的报价明细ID列表
        List<Long> quoteItemIds = new ArrayList<>();
        //key为报价明细ID value为中选状态
        Map<Long, Integer> quoteIdIsChosenMap = new HashMap<>();
        // Only entries flagged IS_CHOSEN_YES are collected. Entries with any other value are
        // ignored and leave their item's stored flag as it was. A repeated item ID appears twice
        // in the list but once in the map.
        for(NsbdInquiryChosenResultInfoBO chosenResultInfoBO : reqBO.getChosenResultInfos()){
            if(InquiryConstants.IsChosen.IS_CHOSEN_YES.equals(chosenResultInfoBO.getIsChosen())){
                quoteItemIds.add(chosenResultInfoBO.getQuoteItemId());
                quoteIdIsChosenMap.put(chosenResultInfoBO.getQuoteItemId(), chosenResultInfoBO.getIsChosen());
            }
        }
        // A request whose entries are all not-chosen is rejected here, after the inquiry row has
        // already been updated in this method.
        if(CollectionUtils.isEmpty(quoteItemIds)){
            throw new ZTBusinessException("中选供应商不能为空");
        }
        //查询供应商报价明细表中
        List<Long> quoteIds = new ArrayList<>();
        // Item IDs with no matching row simply produce no result; they raise no error.
        List<NsbdInquiryInviteSupplierQuoteItemPO> nsbdInquiryInviteSupplierQuoteItemPOS =nsbdInquiryInviteSupplierQuoteItemRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteItemPO>()
                .in(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteItemId, quoteItemIds));
        for(NsbdInquiryInviteSupplierQuoteItemPO quoteItemPO : nsbdInquiryInviteSupplierQuoteItemPOS) {
            // The map keys are exactly the IDs used in the query filter, so every loaded item
            // matches and receives IS_CHOSEN_YES. quoteIds can repeat when several chosen items
            // belong to one quote, for example two items of quote 7 give [7, 7].
            if (quoteIdIsChosenMap.containsKey(quoteItemPO.getQuoteItemId())) {
                quoteItemPO.setIsChosen(quoteIdIsChosenMap.get(quoteItemPO.getQuoteItemId()));
            }
            quoteIds.add(quoteItemPO.getQuoteId());
        }
        nsbdInquiryInviteSupplierQuoteItemRepository.updateBatchById(nsbdInquiryInviteSupplierQuoteItemPOS);
        //4.更改供应商报价表中选状态
        List<Long> inviteIds = new ArrayList<>();
        //key为邀请id value为中选状态
        Map<Long, Integer> inviteIdIsChosenMap = new HashMap<>();
        // A quote is loaded only if it owns at least one chosen item, and each loaded quote is
        // marked chosen as a whole.
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOS =nsbdInquiryInviteSupplierQuoteInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .in(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteId, quoteIds));
        for(NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO : nsbdInquiryInviteSupplierQuoteInfoPOS) {
            quoteInfoPO.setIsChosen(InquiryConstants.IsChosen.IS_CHOSEN_YES);
            // A quote with no invite ID is still saved as chosen, but nothing is propagated from
            // it to the invitation table. The map therefore holds IS_CHOSEN_YES for every invite
            // ID it contains.
            if (null != quoteInfoPO.getInviteId()) {
                inviteIds.add(quoteInfoPO.getInviteId());
                inviteIdIsChosenMap.put(quoteInfoPO.getInviteId(), quoteInfoPO.getIsChosen());
            }
        }
        nsbdInquiryInviteSupplierQuoteInfoRepository.updateBatchById(nsbdInquiryInviteSupplierQuoteInfoPOS);
        //5.更改邀请明细中选状态
        List<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoPOS = nsbdInquiryInviteSupplierInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO>()
                .in(NsbdInquiryInviteSupplierInfoPO::getInviteId, inviteIds));
        for(NsbdInquiryInviteSupplierInfoPO inviteSupplierInfoPO : nsbdInquiryInviteSupplierInfoPOS){
            if(inviteIdIsChosenMap.containsKey(inviteSupplierInfoPO.getInviteId())) {
                inviteSupplierInfoPO.setIsChosen(inviteIdIsChosenMap.get(inviteSupplierInfoPO.getInviteId()));
            }
        }
        nsbdInquiryInviteSupplierInfoRepository.updateBatchById(nsbdInquiryInviteSupplierInfoPOS);
        //6.新增询价单结果确认附件表
        if(null != reqBO.getChosenFileInfos()){
            List<NsbdAbilityInquiryFileInfoBO>fileInfos = reqBO.getChosenFileInfos();
            List<NsbdInquiryFileInfoPO> list = new ArrayList<>() ;
            for(NsbdAbilityInquiryFileInfoBO fileInfo : fileInfos){
                NsbdInquiryFileInfoPO inquiryFileInfoPO = new NsbdInquiryFileInfoPO();
                // Each attachment gets a new ID from the shared Sequence generator and is linked
                // to the inquiry through objId plus the result-confirmation objType.
                inquiryFileInfoPO.setFileId(Sequence.getInstance().nextId());
                inquiryFileInfoPO.setFileName(fileInfo.getFileName());
                inquiryFileInfoPO.setFileUrl(fileInfo.getFileUrl());
                inquiryFileInfoPO.setObjId(reqBO.getInquiryId());
                inquiryFileInfoPO.setObjType(InquiryConstants.FileType.RESULT_CONFIRM_FILE_TYPE);
                list.add(inquiryFileInfoPO);
            }
            nsbdInquiryFileInfoRepository.saveBatch(list);
        }
        return new NsbdInquiryConfirmSupplierQuoteUnitPriceApiRspBO();
    }

    /**
     * Clears chosen flags on invitations, quote items and quotes for the inquiry, and deletes its
     * result-confirmation attachments. Quote items are found through quotes still flagged chosen,
     * so the item update must run before quotes are reset at the step below. Reversing the two
     * would find no chosen quotes and leave the items flagged.
     */
    private void deleteChosenInfo(NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO reqBO) {
        //删除邀请表中选信息
        nsbdInquiryInviteSupplierInfoRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierInfoPO>()
                .set(NsbdInquiryInviteSupplierInfoPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId()));
        //删除报价表中选信息
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOS =nsbdInquiryInviteSupplierQuoteInfoRepository.list(new LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId())
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_YES));
        List<Long> quoteIds = new ArrayList<>();
        for(NsbdInquiryInviteSupplierQuoteInfoPO quoteInfoPO:nsbdInquiryInviteSupplierQuoteInfoPOS){
            quoteIds.add(quoteInfoPO.getQuoteId());
        }
        //删除报价明细表中选信息
        nsbdInquiryInviteSupplierQuoteItemRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierQuoteItemPO>()
                .set(NsbdInquiryInviteSupplierQuoteItemPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .in(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId, quoteIds));
        // Resets every quote of the inquiry, not only the ones that were chosen.
        nsbdInquiryInviteSupplierQuoteInfoRepository.update(new LambdaUpdateWrapper<NsbdInquiryInviteSupplierQuoteInfoPO>()
                .set(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_NO)
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBO.getInquiryId()));
        //删除附件表
        nsbdInquiryFileInfoRepository.remove(new LambdaQueryWrapper<NsbdInquiryFileInfoPO>()
                .eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getInquiryId())
                .eq(NsbdInquiryFileInfoPO::getObjType, InquiryConstants.FileType.RESULT_CONFIRM_FILE_TYPE));

    }

    /**
     * 检查入参
     */
    private void checkReqBO(NsbdInquiryConfirmSupplierQuoteUnitPriceApiReqBO reqBO) {
        // Rejects a null request body. It also requires an inquiry ID and a non-empty result list
        // in which every entry has both a quote item ID and a chosen flag.
        if(ObjectUtil.isEmpty(reqBO)){
            throw new ZTBusinessException("请求参数不能为空");
        }
        if(null == reqBO.getInquiryId()){
            throw new ZTBusinessException("询价单ID不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getChosenResultInfos())){
            throw new ZTBusinessException("中选结果结果不能为空");
        }
        for(NsbdInquiryChosenResultInfoBO chosenResultInfoBO:reqBO.getChosenResultInfos()){
            if(null == chosenResultInfoBO.getQuoteItemId()){
                // The position in the message comes from indexOf plus one, so the third entry is
                // reported as 第3条. Because indexOf returns the first equal element, the position
                // reported depends on how the BO defines equals.
                throw new ZTBusinessException("第" + (reqBO.getChosenResultInfos().indexOf(chosenResultInfoBO) +1) + "条中选结果报价明细ID不能为空");
            }
            if(null == chosenResultInfoBO.getIsChosen()){
                throw new ZTBusinessException("第" + (reqBO.getChosenResultInfos().indexOf(chosenResultInfoBO) +1) + "条中选结果是否中选不能为空");
            }
        }
    }


}
