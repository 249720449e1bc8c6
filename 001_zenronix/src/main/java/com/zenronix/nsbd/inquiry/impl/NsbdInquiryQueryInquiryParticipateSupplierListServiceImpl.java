/*
 * Lists the suppliers attached to one inquiry, labels each one's participation mode, and adds the
 * inquiry's notice name and URL to the response. The invite supplier rows are read first, and the
 * inquiry itself is loaded only when there are some. An inquiry with no suppliers therefore
 * returns rows null and no notice fields, even when the inquiry row does not exist.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryParticipateSupplierListService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInquiryInviteSupplierInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryParticipateSupplierListReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryParticipateSupplierListRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryParticipateSupplierListService")
public class NsbdInquiryQueryInquiryParticipateSupplierListServiceImpl implements NsbdInquiryQueryInquiryParticipateSupplierListService {

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    @Override
    @PostMapping("queryInquiryParticipateSupplierList")
    public NsbdInquiryQueryInquiryParticipateSupplierListRspBO queryInquiryParticipateSupplierList(@RequestBody NsbdInquiryQueryInquiryParticipateSupplierListReqBO reqBO) {
      NsbdInquiryQueryInquiryParticipateSupplierListRspBO rspBO = new NsbdInquiryQueryInquiryParticipateSupplierListRspBO();
       // inquiryId must be present before any query runs.
       if(reqBO.getInquiryId()==null){
           throw new ZTBusinessException("询价单id不能为空");
       }
       LambdaQueryWrapper<NsbdInquiryInviteSupplierInfoPO> wrapper = new LambdaQueryWrapper<>();
       wrapper.eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId());
       List<NsbdInquiryInviteSupplierInfoPO> list = new ArrayList<>();
       try {
           list = nsbdInquiryInviteSupplierInfoRepository.list(wrapper);

       }catch (Exception e){
           // A failure reading suppliers is replaced by a fixed message, and the cause is not
           // attached to the new exception.
           throw new ZTBusinessException("查询询价单参与供应商列表失败");
       }
       // An empty result returns rows as null rather than an empty list and skips the inquiry
       // lookup.
       if(list==null||list.size()==0){
           //没有参与供应商数据
           rspBO.setRows(null);
           return rspBO;
       }else {
           //查询出参与供应商数据
           List<NsbdInquiryInquiryInviteSupplierInfoBO> supplierInfoBOS = JSON.parseArray(JSON.toJSONString(list), NsbdInquiryInquiryInviteSupplierInfoBO.class);
           for(NsbdInquiryInquiryInviteSupplierInfoBO supplierInfoBO:supplierInfoBOS){
               // Calls equals on the row's participateMode, so every row needs a non-null mode.
               // Any mode other than public or invite fails the whole request, not just that row.
               if(supplierInfoBO.getParticipateMode().equals(InquiryConstants.ParticipateMode.PARTICIPATE_MODE_PUBLIC)){
                   supplierInfoBO.setParticipateModeStr("公开");
               }else if(supplierInfoBO.getParticipateMode().equals(InquiryConstants.ParticipateMode.PARTICIPATE_MODE_INVITE)){
                   supplierInfoBO.setParticipateModeStr("邀请");
               }else{
                   throw new ZTBusinessException("参与方式不存在");
               }
           }
           LambdaQueryWrapper<NsbdInquiryInfoPO> nsbdInquiryInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
           nsbdInquiryInfoPOLambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId,reqBO.getInquiryId());
           // getOne expects at most one row for the id. This lookup is not wrapped in a try, so
           // its errors propagate unchanged.
           NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getOne(nsbdInquiryInfoPOLambdaQueryWrapper);
           if(nsbdInquiryInfoPO==null){
               throw new ZTBusinessException("询价单信息不存在");
           }
           // The response's result notice fields are filled from the inquiry's inquiry notice name
           // and URL.
           rspBO.setResultNoticeName(nsbdInquiryInfoPO.getInquiryNoticeName());
           rspBO.setResultNoticeUrl(nsbdInquiryInfoPO.getInquiryNoticeUrl());
           rspBO.setRows(supplierInfoBOS);
           return rspBO;
       }

    }
}
