/*
 * Publishes an inquiry in one transaction and returns its number along with the invited supplier
 * ids. It first validates the request, then stamps the inquiry with the not-started status, the
 * quote window and the publish time, and copies the quote end time onto its invited-supplier rows.
 * Next it reloads the inquiry and its SKU rows, renders them into a PDF notice from a template,
 * and uploads the bytes through the file client. The returned path, a generated notice number and
 * a fixed file name are then written back to the inquiry.
 */
package com.zenronix.nsbd.inquiry.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishInquiryCommodityService;
import com.zenronix.nsbd.inquiry.bo.NsbdCreatePdfInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdFileBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryCommondityReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryPublishInquiryCommondityRspBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquirySkuInfoBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;
import com.zenronix.nsbd.util.PDFTemplateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose base path embeds the service interface name, so
 * publishInquiry is reached by a POST to that path plus "/publishInquiry".
 */
@RestController
@RequestMapping({"UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryPublishInquiryCommodityService"})
public class NsbdInquiryPublishInquiryCommodityServiceImpl implements NsbdInquiryPublishInquiryCommodityService {

    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;

    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    // 文件导出地址前缀
    @Value("${dyc.file.inst.data.path:dyc/file/instData}")
    private String instDataPath;
    // 文件服务器类型
    @Value("${plugin.file.type}")
    private String fileType;

    @Autowired
    private FileClient fileClient;

    @Value("${dyc.saleitemurl.prefix:http://203.0.113.10:30022}")
    private String saleItemExportPrefix;

    // The thrown business exceptions are unchecked, because the method declares none, so under
    // Spring's default rules any of them rolls back every database update made earlier in this
    // call.
    @Transactional
    @PostMapping(value = "publishInquiry")
    public NsbdInquiryPublishInquiryCommondityRspBO publishInquiry(@RequestBody NsbdInquiryPublishInquiryCommondityReqBO reqBO){
        // 校验入参
        if(ObjectUtil.isNull(reqBO.getInquiryId())){
            throw new ZTBusinessException("询价单id不能为空");
        }
        if(ObjectUtil.isNull(reqBO.getQuoteStartTime())){
            throw new ZTBusinessException("报价开始时间不能为空");
        }
        if(ObjectUtil.isNull(reqBO.getQuoteEndTime())){
            throw new ZTBusinessException("报价结束时间不能为空");
        }

        NsbdInquiryPublishInquiryCommondityRspBO rspBO = new NsbdInquiryPublishInquiryCommondityRspBO();

        //修改发布时间报价时间
        LambdaQueryWrapper<NsbdInquiryInfoPO> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        // With MyBatis-Plus's default field strategy, the entity update writes only the non-null
        // fields set below to rows matching this inquiry id.
        lambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId,reqBO.getInquiryId());
        NsbdInquiryInfoPO nsbdInquiryInfoPO = new NsbdInquiryInfoPO();
        nsbdInquiryInfoPO.setInquiryStatus(InquiryConstants.InquiryStatus.INQUIRY_STATUS_NOT_STARTED);
        nsbdInquiryInfoPO.setQuoteStartTime(reqBO.getQuoteStartTime());
        nsbdInquiryInfoPO.setQuoteEndTime(reqBO.getQuoteEndTime());
        nsbdInquiryInfoPO.setPublishTime(new Date());
        // The old quote end time starts out equal to the new end time.
        nsbdInquiryInfoPO.setOldQuoteEndTime(reqBO.getQuoteEndTime());
        try {
            // If no row matches the id, the update affects zero rows and does not throw; a missing
            // inquiry is caught only by the reload further down.
            nsbdInquiryInfoRepository.update(nsbdInquiryInfoPO, lambdaQueryWrapper);
        }catch (Exception e){
            throw new ZTBusinessException("发布询价单失败" + e.getMessage());
        }

        // Every invited-supplier row of the inquiry gets the same quote end time, whatever its
        // participation mode.
        nsbdInquiryInviteSupplierInfoRepository.update(new UpdateWrapper<NsbdInquiryInviteSupplierInfoPO>().lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId,reqBO.getInquiryId())
                .set(NsbdInquiryInviteSupplierInfoPO::getQuoteEndTime,reqBO.getQuoteEndTime()));


        //生成pdf
        LambdaQueryWrapper<NsbdInquiryInfoPO> nsbdInquiryInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        nsbdInquiryInfoPOLambdaQueryWrapper.eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());
        // The inquiry is reloaded after the update so the PDF shows the stored values, including
        // the publish time just set.
        NsbdInquiryInfoPO nsbdInquiryInfoPO1 = nsbdInquiryInfoRepository.getOne(nsbdInquiryInfoPOLambdaQueryWrapper);
        if(ObjectUtil.isEmpty(nsbdInquiryInfoPO1)){
            throw new ZTBusinessException("询价单不存在");
        }

        LambdaQueryWrapper<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoPOLambdaQueryWrapper = new LambdaQueryWrapper<>();
        nsbdInquirySkuInfoPOLambdaQueryWrapper.eq(NsbdInquirySkuInfoPO::getInquiryId,reqBO.getInquiryId());
        List<NsbdInquirySkuInfoPO> inquirySkuInfoPOList = nsbdInquirySkuInfoRepository.list(nsbdInquirySkuInfoPOLambdaQueryWrapper);
        // An inquiry without SKU rows cannot be published, and throwing here also undoes the two
        // updates above.
        if(inquirySkuInfoPOList.size() == 0 || inquirySkuInfoPOList == null){
            throw new ZTBusinessException("询价单商品信息不存在");
        }

        NsbdCreatePdfInfoBO nsbdCreatePdfInfoBO = new NsbdCreatePdfInfoBO();
        // The JSON round trip copies the properties whose names match from the entity to the BO;
        // resultPublishTime is then filled from the publish time separately.
        NsbdInquiryInfoBO nsbdInquiryInfoBO = JSON.parseObject(JSON.toJSONString(nsbdInquiryInfoPO1), NsbdInquiryInfoBO.class);
        nsbdInquiryInfoBO.setResultPublishTime(nsbdInquiryInfoPO1.getPublishTime());
        nsbdCreatePdfInfoBO.setInquiryInfoBO(nsbdInquiryInfoBO);
        nsbdCreatePdfInfoBO.setSkuInfoBOList(JSON.parseArray(JSON.toJSONString(inquirySkuInfoPOList), NsbdInquirySkuInfoBO.class));

        Map<String,Object> data = new HashMap<>();
        // The template reads all of its data under the key "exportPdfInfo".
        data.put("exportPdfInfo", nsbdCreatePdfInfoBO);

        // 生成pdf

        String filePath = null;
        filePath = createInquiryNoticePdf(data);

        //存入sql
        NsbdInquiryInfoPO nsbdInquiryInfoPO2 = new NsbdInquiryInfoPO();
        // Each publish draws a fresh sequence id and stores it as a decimal string, so publishing
        // again overwrites the notice number, name and URL.
        nsbdInquiryInfoPO2.setInquiryNoticeNo(String.valueOf(Sequence.getInstance().nextId()));
        nsbdInquiryInfoPO2.setInquiryNoticeName("NsbdInquiryPublishInquiry.pdf");
        nsbdInquiryInfoPO2.setInquiryNoticeUrl(filePath);

        LambdaUpdateWrapper<NsbdInquiryInfoPO> nsbdInquiryInfoPOLambdaUpdateWrapper = new LambdaUpdateWrapper<>();
        // Explicit set clauses write all three notice columns on the rows matching the inquiry id.
        nsbdInquiryInfoPOLambdaUpdateWrapper.set(NsbdInquiryInfoPO::getInquiryNoticeNo, nsbdInquiryInfoPO2.getInquiryNoticeNo())
                .set(NsbdInquiryInfoPO::getInquiryNoticeName, nsbdInquiryInfoPO2.getInquiryNoticeName())
                .set(NsbdInquiryInfoPO::getInquiryNoticeUrl, nsbdInquiryInfoPO2.getInquiryNoticeUrl())
                .eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());

        try{
            nsbdInquiryInfoRepository.update(nsbdInquiryInfoPOLambdaUpdateWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("发布询价单生成pdf失败" + e.getMessage());
        }

        //查询供应商id
        List<Long> supplierIdList =nsbdInquiryInviteSupplierInfoRepository.lambdaQuery()
                .eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId())
                .eq(NsbdInquiryInviteSupplierInfoPO::getParticipateMode, InquiryConstants.ChooseSupplierMode.CHOOSE_SUPPLIER_MODE_INVITE)
                .list().stream()
                .map(NsbdInquiryInviteSupplierInfoPO::getSupplierId)
                .collect(Collectors.toList());
        rspBO.setSupplierIdList(supplierIdList);
        rspBO.setInquiryNo(nsbdInquiryInfoPO1.getInquiryNo());

        return rspBO;

    }


    // 生成pdf
    private String createInquiryNoticePdf(Map<String, Object> data){
        ByteArrayOutputStream baos = null;
        OutputStream out = null;
        try {
            // URLEncoder leaves letters, digits and '.' unchanged, so this encodes to exactly
            // "NsbdInquiryPublishInquiry.pdf".
            String fileName = URLEncoder.encode("NsbdInquiryPublishInquiry.pdf", "UTF-8");
            String filetemplateName = "nsbdInquiryPublishInquiry.ftl";


            baos = PDFTemplateUtil.createPDF(data, filetemplateName);
            byte[] pdfBytes = baos.toByteArray();
            // The upload takes an InputStream, so the rendered bytes are wrapped in an in-memory
            // stream.
            InputStream inputStream = new ByteArrayInputStream(pdfBytes);
            NsbdFileBO nsbdFileBO = new NsbdFileBO();
            nsbdFileBO.setPath(instDataPath);
            nsbdFileBO.setInputStream(inputStream);
            nsbdFileBO.setFilename(fileName);
            nsbdFileBO.setFileType(fileType);
            //上传文件，获取文件路径
            String path = uploadFile(nsbdFileBO);
            String fileUrl = path;
            System.out.println("fileUrl:" + fileUrl);
            // Closing a ByteArrayOutputStream has no effect, so this close and the second one in
            // finally are both harmless.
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
    private String uploadFile(NsbdFileBO nsbdFileBO) {
        // The upload directory is instDataPath, a slash, a random UUID with its dashes removed (32
        // hex characters) and a trailing slash, for example "dyc/file/instData/" plus 32 hex
        // characters plus "/". Because of this, the fixed file name never lands in the same folder
        // twice.
        String path = fileClient.uploadFileByInputStream(nsbdFileBO.getPath() + "/" + UUID.randomUUID().toString().replace("-", "") + "/",
                nsbdFileBO.getFilename(), nsbdFileBO.getInputStream());
        return path;
    }
}
