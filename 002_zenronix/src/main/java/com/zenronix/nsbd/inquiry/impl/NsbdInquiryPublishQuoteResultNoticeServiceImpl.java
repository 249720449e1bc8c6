/*
 * Publishes an inquiry's result through an HTTP POST endpoint. It moves the inquiry from
 * result-to-be-published to completed, builds a result notice PDF from the inquiry, its SKUs and
 * its chosen supplier quotes, uploads that PDF through the file client, and records a service
 * charge for each chosen quote. The public method drives the whole flow and calls
 * createResultNoticePdf, which in turn calls uploadFile; the returned storage path is written onto
 * every invited-supplier row of the inquiry. Since the thrown business exceptions are unchecked, a
 * failure at a later step, such as a rejected charge call, rolls back the database writes made
 * earlier in the transaction. The response carries the inquiry number and the ids of invited
 * suppliers marked as chosen.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeInquiryServiceChargeInfoBO;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishQuoteResultNoticeService;
import com.zenronix.nsbd.inquiry.bo.NsbdCreatePdfInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdFileBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInviteSupplierQuoteInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishQuoteResultNoticeReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishQuoteResultNoticeRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySkuInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierQuoteItemPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierQuoteItemRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;
import com.zenronix.nsbd.util.PDFTemplateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each public method runs in one Spring transaction, so the status change and the notice URL
 * update commit or roll back together with the rest of the call.
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishQuoteResultNoticeService")
public class NsbdInquiryPublishQuoteResultNoticeServiceImpl implements NsbdInquiryPublishQuoteResultNoticeService {

    private static final Logger log = LoggerFactory.getLogger(NsbdInquiryPublishQuoteResultNoticeServiceImpl.class);

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierQuoteInfoRepository nsbdInquiryInviteSupplierQuoteInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    /**
     * Receives one charge entry per chosen quote; its response code decides whether the whole
     * publish succeeds or is rolled back.
     */
    @Autowired
    private NsbdAddInquiryServiceChargeInfoService nsbdAddInquiryServiceChargeInfoService;

    /**
     * Read only to sum the chosen items of the chosen quotes into each quote's total.
     */
    @Autowired
    private NsbdInquiryInviteSupplierQuoteItemRepository nsbdInquiryInviteSupplierQuoteItemRepository;

    /**
     * Base folder for uploaded notices, falling back to dyc/file/instData when the property is
     * absent; uploadFile adds a random subfolder under it.
     */
    @Value("${dyc.file.inst.data.path:dyc/file/instData}")
    private String instDataPath;

    /**
     * Has no default, so the plugin.file.type property must be set for the bean to start; the
     * value is stored on the NsbdFileBO built in createResultNoticePdf.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    @Autowired
    private FileClient fileClient;

    /**
     * 发布询价结果
     */
    @Override
    @PostMapping(value = "publishQuoteResultNotice")
    public NsbdInquiryPublishQuoteResultNoticeRspBO publishQuoteResultNotice(@RequestBody NsbdInquiryPublishQuoteResultNoticeReqBO reqBo){
        // 1 入参校验
        if(null == reqBo.getInquiryId()){
            // A missing id is rejected before any database access.
            throw new ZTBusinessException("询价单id不能为空");
        }

        // 2 业务校验
        NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getById(reqBo.getInquiryId());
        if(null == nsbdInquiryInfoPO){
            throw new ZTBusinessException("询价单不存在");
        }

        // 3 数据转换
        // 3.1 询价单
        if(InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED.equals(nsbdInquiryInfoPO.getInquiryStatus())){
            // 修改询价单状态
            nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_COMPLETED);
            // 询价单结果发布时间
            nsbdInquiryInfoPO.setResultPublishTime(new Date());
            // The update also matches on the stored status still being result-to-be-published, so
            // it acts as a compare-and-set: if a concurrent request completed the inquiry first,
            // no row matches, update returns false and this call fails instead of publishing
            // twice.
            if(!nsbdInquiryInfoRepository.update(new UpdateWrapper<NsbdInquiryInfoPO>().lambda()
                    .eq(NsbdInquiryInfoPO::getInquiryId, reqBo.getInquiryId())
                    .eq(NsbdInquiryInfoPO::getInquiryStatus, InquiryConstants.InquiryStatus.INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED)
                    .set(NsbdInquiryInfoPO::getInquiryStatus, nsbdInquiryInfoPO.getInquiryStatus())
                    .set(NsbdInquiryInfoPO::getResultPublishTime, nsbdInquiryInfoPO.getResultPublishTime()))){
                throw new ZTBusinessException("询价单状态不可变为已完成");
            }
        }else{
            // Any other status, including an inquiry that is already completed, is refused with
            // the same message.
            throw new ZTBusinessException("询价单状态不可变为已完成");
        }
        // 3.2 商品信息
        List<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOList = nsbdInquirySkuInfoRepository.lambdaQuery().eq(NsbdInquirySkuInfoPO::getInquiryId, reqBo.getInquiryId()).list();
        // SKUs of the inquiry are loaded for the PDF; a null limit total or tax rate becomes 0, so
        // the serialized BO carries a number instead of a missing value.
        for(NsbdInquirySkuInfoPO nsbdInquirySkuInfoPO : nsbdInquirySkuInfoPOList){
            if(null == nsbdInquirySkuInfoPO.getLimitPriceTotal()){
                nsbdInquirySkuInfoPO.setLimitPriceTotal(new BigDecimal(0));
            }
            if(null == nsbdInquirySkuInfoPO.getTaxRate()){
                nsbdInquirySkuInfoPO.setTaxRate(new BigDecimal(0));
            }
        }
        // 3.3.1 供应商报价信息  需要查询出报价信息  然后再去查询供应商报价商品信息  求出总报价 存入报价信息po
        List<Long> quoteIds = new ArrayList<>();
        // Only quotes flagged as chosen are loaded; their ids drive the item query below, and each
        // of them later yields exactly one charge entry.
        List<NsbdInquiryInviteSupplierQuoteInfoPO> nsbdInquiryInviteSupplierQuoteInfoPOList = nsbdInquiryInviteSupplierQuoteInfoRepository.lambdaQuery()
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getInquiryId, reqBo.getInquiryId())
                // 是否中选
                .eq(NsbdInquiryInviteSupplierQuoteInfoPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_YES)
                .list();
        // 收集报价id
        for(NsbdInquiryInviteSupplierQuoteInfoPO nsbdInquiryInviteSupplierQuoteInfoPO : nsbdInquiryInviteSupplierQuoteInfoPOList){
           // When no quote is chosen, quoteIds stays empty, the item query is skipped and an empty
           // list is used, so no query with an empty IN list is issued.
           quoteIds.add(nsbdInquiryInviteSupplierQuoteInfoPO.getQuoteId());
        }
        // 3.3.2 供应商报价商品信息   通过報價ids和是否中標查询出中标商品信息
        List<NsbdInquiryInviteSupplierQuoteItemPO> nsbdInquiryInviteSupplierQuoteItemPOList = quoteIds.isEmpty() ? new ArrayList<>() : nsbdInquiryInviteSupplierQuoteItemRepository.lambdaQuery()
                .in(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteId, quoteIds)
                .eq(NsbdInquiryInviteSupplierQuoteItemPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_YES).list();
        // 公司报价总金额
        for (NsbdInquiryInviteSupplierQuoteInfoPO nsbdInquiryInviteSupplierQuoteInfoPO : nsbdInquiryInviteSupplierQuoteInfoPOList) {
          // A quote's total is the sum of the tax-inclusive totals of its chosen items; for
          // example items of 100.00 and 50.50 on quote 7 give 150.50, and a quote with no chosen
          // items gets BigDecimal.ZERO from the reduce seed. The sum is set on the PO only and
          // feeds both the PDF and the charge's deal amount.
          nsbdInquiryInviteSupplierQuoteInfoPO.setQuoteTotalAmount(nsbdInquiryInviteSupplierQuoteItemPOList.stream()
                  .filter(item -> item.getQuoteId().equals(nsbdInquiryInviteSupplierQuoteInfoPO.getQuoteId()))
                  .map(NsbdInquiryInviteSupplierQuoteItemPO::getQuoteTotalIncTaxPrice)
                  .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        // Ensures every chosen quote has a non-null total before it is copied into the PDF data
        // and the charge entries.
        for(NsbdInquiryInviteSupplierQuoteInfoPO nsbdInquiryInviteSupplierQuoteInfoPO : nsbdInquiryInviteSupplierQuoteInfoPOList){
            if(null == nsbdInquiryInviteSupplierQuoteInfoPO.getQuoteTotalAmount()){
                nsbdInquiryInviteSupplierQuoteInfoPO.setQuoteTotalAmount(new BigDecimal(0));
            }
        }

        // 将数据放进bo
        NsbdCreatePdfInfoBO nsbdCreatePdfInfoBO = new NsbdCreatePdfInfoBO();
        // 询价单bo
        nsbdCreatePdfInfoBO.setInquiryInfoBO(JSON.parseObject(JSONUtil.toJsonStr(nsbdInquiryInfoPO), NsbdInquiryInfoBO.class));
        // 询价单报价结束时间
        if (null != nsbdCreatePdfInfoBO.getInquiryInfoBO().getOldQuoteEndTime()) {
            // inquiryInfoBO is a JSON copy of the PO (hutool writes, fastjson reads, fields
            // matched by name), so replacing its quote end time with the old one changes only the
            // PDF; the PO saved later keeps its own value.
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setQuoteEndTime(nsbdCreatePdfInfoBO.getInquiryInfoBO().getOldQuoteEndTime());
        }
        // 询价单供应商报价信息bo
        nsbdCreatePdfInfoBO.setQuoteInfoBOList(JSON.parseArray(JSONUtil.toJsonStr(nsbdInquiryInviteSupplierQuoteInfoPOList),NsbdInquiryInviteSupplierQuoteInfoBO.class));
        // 询价单商品信息bo
        nsbdCreatePdfInfoBO.setSkuInfoBOList(JSON.parseArray(JSONUtil.toJsonStr(nsbdInquirySkuInfoPOList), NsbdInquirySkuInfoBO.class));

        // 成交方式
        if (Objects.equals(nsbdInquiryInfoPO.getDealMode(), InquiryConstants.DealModeStr.DEAL_MODE_UNIT_PRICE)) {
            // Codes become display labels for the PDF; a deal mode matching neither constant
            // leaves dealModeStr unset.
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setDealModeStr("单价成交");
        } else if (nsbdInquiryInfoPO.getDealMode().equals(InquiryConstants.DealModeStr.DEAL_MODE_TOTAL_PRICE)){
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setDealModeStr("总价成交");
        }
        // 采购形式
        if (Objects.equals(nsbdInquiryInfoPO.getPurchaseForm(), InquiryConstants.PurchaseFormStr.PURCHASE_FORM_AGREEMENT)) {
            // Same mapping for the purchase form; values other than the two constants leave the
            // label unset.
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setPurchaseFormStr("协议采购");
        } else if (nsbdInquiryInfoPO.getPurchaseForm().equals(InquiryConstants.PurchaseFormStr.PURCHASE_FORM_SINGLE)){
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setPurchaseFormStr("简易采购");
        }
        // 选商方式
        if (Objects.equals(nsbdInquiryInfoPO.getChooseSupplierMode(), InquiryConstants.ChooseSupplierModeStr.CHOOSE_SUPPLIER_MODE_PUBLIC)) {
            // Three supplier-selection modes each get their own label; any other value leaves it
            // unset.
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setChooseSupplierModeStr("公开");
        } else if (nsbdInquiryInfoPO.getChooseSupplierMode().equals(InquiryConstants.ChooseSupplierModeStr.CHOOSE_SUPPLIER_MODE_SPECIFIED)){
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setChooseSupplierModeStr("邀请");
        } else if (nsbdInquiryInfoPO.getChooseSupplierMode().equals(InquiryConstants.ChooseSupplierModeStr.CHOOSE_SUPPLIER_MODE_PUBLIC_SPECIFIED)){
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setChooseSupplierModeStr("公开+邀请");
        }
        // 是否限价
        if (Objects.equals(nsbdInquiryInfoPO.getLimitPriceType(), "1")) {
            // The limit price type is compared as the strings "1" and "0", so a differently typed
            // or other value leaves the label unset.
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setLimitPriceTypeStr("是");
        } else if (Objects.equals(nsbdInquiryInfoPO.getLimitPriceType(), "0")){
            nsbdCreatePdfInfoBO.getInquiryInfoBO().setLimitPriceTypeStr("否");
        }


        // The template sees the whole BO under the single key exportPdfInfo.
        Map<String, Object> data = new HashMap<>();
        data.put("exportPdfInfo",nsbdCreatePdfInfoBO);
        // After logging, the notice is rendered and uploaded; the returned path and a fixed notice
        // name are then set on every invited-supplier row of this inquiry, chosen or not.
        log.info("pdf数据：{}", JSONUtil.toJsonStr(data));
        // 推入文件服务器
        String filePath = createResultNoticePdf(data);

        // 更新所有邀请供应商的询价结果公告地址和结果公告名称
        nsbdInquiryInviteSupplierInfoRepository.update(new UpdateWrapper<NsbdInquiryInviteSupplierInfoPO>().lambda()
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBo.getInquiryId())
                .set(NsbdInquiryInviteSupplierInfoPO::getResultNoticeName,"询价结果公告.pdf")
                .set(NsbdInquiryInviteSupplierInfoPO::getResultNoticeUrl,filePath));

        // 将询价单变更为已完成
        nsbdInquiryInfoRepository.updateById(nsbdInquiryInfoPO);

        // updateById just above writes the whole PO again, including the completed status and
        // publish time already set by the conditional update. Then one charge entry is built per
        // chosen quote, pairing inquiry-level data with that quote's supplier and its summed
        // amount, and using the publish time as the inquiry finish time.
        NsbdAddInquiryServiceChargeInfoReqBO nsbdAddInquiryServiceChargeInfoReqBO = new NsbdAddInquiryServiceChargeInfoReqBO();
        // 调用计费方法，addInquiryServiceChargeInfo
        List<NsbdChargeInquiryServiceChargeInfoBO> inquiryServiceChargeBOList = new ArrayList<>();
        for(NsbdInquiryInviteSupplierQuoteInfoPO nsbdInquiryInviteSupplierQuoteInfoPO : nsbdInquiryInviteSupplierQuoteInfoPOList){
            NsbdChargeInquiryServiceChargeInfoBO inquiryServiceChargeBO = new NsbdChargeInquiryServiceChargeInfoBO();
            inquiryServiceChargeBO.setInquiryId(nsbdInquiryInfoPO.getInquiryId());// 询价单id
            inquiryServiceChargeBO.setInquiryNo(nsbdInquiryInfoPO.getInquiryNo());// 询价单编码
            inquiryServiceChargeBO.setInquiryCompanyId(nsbdInquiryInfoPO.getPurchaseCompanyId());// 询价方id
            inquiryServiceChargeBO.setInquiryCompanyName(nsbdInquiryInfoPO.getPurchaseCompanyName());// 询价方名称
            inquiryServiceChargeBO.setSupplierId(nsbdInquiryInviteSupplierQuoteInfoPO.getSupplierId());// 报价方（供应商）id
            inquiryServiceChargeBO.setSupplierName(nsbdInquiryInviteSupplierQuoteInfoPO.getSupplierName());// 报价方（供应商）名称
            inquiryServiceChargeBO.setInquiryPlaceryId(nsbdInquiryInfoPO.getCreateUserId());// 询价方用户id
            inquiryServiceChargeBO.setInquiryPlacerName(nsbdInquiryInfoPO.getCreateUserName());// 询价方用户名称
            inquiryServiceChargeBO.setDealAmount(nsbdInquiryInviteSupplierQuoteInfoPO.getQuoteTotalAmount());// 成交金额
            inquiryServiceChargeBO.setInquiryFinishTime(nsbdInquiryInfoPO.getResultPublishTime());// 询价结束时间（询价结果发布时间）
            inquiryServiceChargeBO.setInquiryName(nsbdInquiryInfoPO.getInquiryName());
            inquiryServiceChargeBOList.add(inquiryServiceChargeBO);
        }

        nsbdAddInquiryServiceChargeInfoReqBO.setInquiryServiceChargeBOList(inquiryServiceChargeBOList);

        // The list is sent even when it is empty, which happens when no quote was chosen.
        NsbdAddInquiryServiceChargeRspBO nsbdAddInquiryServiceChargeRspBO = nsbdAddInquiryServiceChargeInfoService.addInquiryServiceChargeInfo(nsbdAddInquiryServiceChargeInfoReqBO);
        // Any response code other than "0000" counts as failure and becomes an exception carrying
        // the service's description, which rolls back the status change and the notice URLs.
        if(!"0000".equals(nsbdAddInquiryServiceChargeRspBO.getRespCode())){
            throw new ZTBusinessException(nsbdAddInquiryServiceChargeRspBO.getRespDesc());
        }

        // 返回供应商id集合
        List<Long> supplierIdList = nsbdInquiryInviteSupplierInfoRepository.lambdaQuery().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBo.getInquiryId())
                .eq(NsbdInquiryInviteSupplierInfoPO::getIsChosen, InquiryConstants.IsChosen.IS_CHOSEN_YES).list()
                .stream().map(NsbdInquiryInviteSupplierInfoPO::getSupplierId).collect(Collectors.toList());
        // 出参
        NsbdInquiryPublishQuoteResultNoticeRspBO nsbdInquiryPublishQuoteResultNoticeRspBO = new NsbdInquiryPublishQuoteResultNoticeRspBO();
        // Supplier ids come from the invited-supplier rows flagged as chosen, a separate flag from
        // the one on quotes used for the charges.
        nsbdInquiryPublishQuoteResultNoticeRspBO.setSupplierIdList(supplierIdList);
        nsbdInquiryPublishQuoteResultNoticeRspBO.setInquiryNo(nsbdInquiryInfoPO.getInquiryNo());

        return nsbdInquiryPublishQuoteResultNoticeRspBO;

    }

    /**
     * Renders the data map through a fixed template into an in-memory PDF, uploads it and returns
     * the storage path. Any failure while rendering or uploading is printed and rethrown as a
     * BaseBusinessException with code 8888 and a message prefixed to the original one, so the
     * caller's transaction sees an unchecked exception.
     */
    private String createResultNoticePdf(Map<String, Object> data) {
        ByteArrayOutputStream baos = null;
        OutputStream out = null;
        log.info("开始生成pdf");
        // The encoded file name stays AnnouncementOfPrinterInquiryResults.pdf, because URL
        // encoding leaves letters and dots unchanged; the name and the template are the same for
        // every inquiry.
        try {
            // 准备基础数据
            String fileName = URLEncoder.encode("AnnouncementOfPrinterInquiryResults.pdf",
                    "UTF-8");
            String filetemplateName = "AnnouncementOfPrinterInquiryResults.ftl";
            String fileUrl;

            // The whole PDF is held in memory; its bytes are wrapped in a ByteArrayInputStream so
            // the file client can read them as a stream.
            baos = PDFTemplateUtil.createPDF(data, filetemplateName);
            byte[] pdfBytes = baos.toByteArray();

            // 将 byte[] 转换为 InputStream
            InputStream inputStream = new ByteArrayInputStream(pdfBytes);

            // 文件服务上传文件
            NsbdFileBO nsbdFileBO = new NsbdFileBO();
            // 文件服务地址的常量路径
            nsbdFileBO.setPath(instDataPath);
            // 文件流
            nsbdFileBO.setInputStream(inputStream);
            // 文件名（名称）
            nsbdFileBO.setFilename(fileName);
            // 文件类型
            nsbdFileBO.setFileType(fileType);
            // The returned path is what the file client reports for the random folder built in
            // uploadFile.
            String path = uploadFile(nsbdFileBO);


            fileUrl = path;

            System.out.println("fileUrl:"+fileUrl);
            baos.close();
            return fileUrl;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseBusinessException("8888", "导出失败：" + e.getMessage());
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

        }
    }

    /**
     * Each upload gets its own folder: the base path, a slash, a random UUID with its dashes
     * removed (32 hex characters) and a trailing slash, e.g. dyc/file/instData/<32 hex>/, so
     * notices with the same file name land in different folders.
     */
    private String uploadFile(NsbdFileBO nsbdFileBO) {
        String path = fileClient.uploadFileByInputStream(nsbdFileBO.getPath() + "/" + UUID.randomUUID().toString().replace("-", "") + "/",
                nsbdFileBO.getFilename(), nsbdFileBO.getInputStream());
        return path;
    }
}
