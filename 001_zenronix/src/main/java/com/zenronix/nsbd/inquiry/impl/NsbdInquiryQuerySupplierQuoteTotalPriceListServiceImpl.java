/*
 * Lists the quotes submitted for one inquiry and marks which of them carry the lowest total
 * amount. It reads the inquiry's quote rows with status 1 and converts them to BOs, then reruns
 * the same filtered query sorted by total amount ascending and takes the first row's amount as the
 * minimum. Each BO is compared with that minimum and given a flag and text, then a status text
 * based on its quote status.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteTotalPriceListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySupplierQuoteInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//报价供应商、价格排名查询
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQuerySupplierQuoteTotalPriceListService")
public class NsbdInquiryQuerySupplierQuoteTotalPriceListServiceImpl implements NsbdInquiryQuerySupplierQuoteTotalPriceListService {

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;

    @PostMapping("querySupplierQuoteTotalPriceList")
    @Override
    public NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO querySupplierQuoteTotalPriceList(@RequestBody NsbdInquiryQuerySupplierQuoteTotalPriceListReqBO reqBO) {
        NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO rspBO = new NsbdInquiryQuerySupplierQuoteTotalPriceListRspBO();
        //校验入参
        if (reqBO.getInquiryId() == null) {
            // A missing inquiry id stops the request before any query runs.
            throw new ZTBusinessException("询价单不能为空");
        }
        LambdaQueryWrapper<NsbdInquiryInviteSupplierQuoteInfoPO> infoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId,reqBO.getInquiryId());
        //只查询已报价供应商
        infoPOLambdaQueryWrapper.eq(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteStatus,1);
        // This wrapper carries both the inquiry id filter and the status 1 filter, so only
        // submitted quotes are read.
        List<NsbdInquiryInviteSupplierQuoteInfoPO> list = nsbdInquiryInviteSupplierQuoteInfoRepository.list(infoPOLambdaQueryWrapper);
        // Rows are converted by same-name JSON mapping before the empty check; when there are no
        // rows, this gives an empty BO list.
        List<NsbdInquirySupplierQuoteInfoBO> bos = JSON.parseArray(JSON.toJSONString(list),NsbdInquirySupplierQuoteInfoBO.class);
        if (list == null || list.size() == 0){
            rspBO.setRows(null);
        }else {
            //排序，拿到最低总报价
            infoPOLambdaQueryWrapper.orderByAsc(NsbdInquiryInviteSupplierQuoteInfoPO::getQuoteTotalAmount);
            // Adding ascending order to the same wrapper keeps both filters, so the first row of
            // this second read holds the smallest total; for totals 120, 95 and 130, it is the 95
            // row.
            List<NsbdInquiryInviteSupplierQuoteInfoPO> list1 = nsbdInquiryInviteSupplierQuoteInfoRepository.list(infoPOLambdaQueryWrapper);
            // Hutool's ObjectUtil.isEmpty is true for a null first row, and in that case the
            // response returns with null rows.
            if(ObjectUtil.isEmpty(list1.get(0))){
                rspBO.setRows(null);
                return rspBO;
            }
            // Every row whose total equals this amount is flagged as lowest, so ties are all
            // marked.
            BigDecimal quoteTotalAmount = list1.get(0).getQuoteTotalAmount();
            for (NsbdInquirySupplierQuoteInfoBO infoBO : bos) {
                //判断是否总报价最低
                if (quoteTotalAmount.equals(infoBO.getQuoteTotalAmount())){
                    // A flag of 0 means lowest price, with the text 是; a flag of 1 means not
                    // lowest, with the text 否.
                    infoBO.setIsMinPrice(0);
                    infoBO.setIsMinPriceStr("是");
                }else {
                    infoBO.setIsMinPrice(1);
                    infoBO.setIsMinPriceStr("否");
                }
                //报价状态
                if (infoBO.getQuoteStatus().equals(1)){
                    infoBO.setQuoteStatusStr("已报价");
                } else if (infoBO.getQuoteStatus().equals(2)){
                    infoBO.setQuoteStatusStr("已撤回");
                } else if (infoBO.getQuoteStatus().equals(3)){
                    infoBO.setQuoteStatusStr("未报价");
                } else {
                    throw new ZTBusinessException("报价状态不存在");
                }
            }
            rspBO.setRows(bos);
        }

        return rspBO;
    }
}
