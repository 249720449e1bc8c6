/*
 * Renders a quote-item PDF from the template quoteItemTemplate.ftl and uploads it, returning the
 * file-server path. createQuoteTemplate checks only that quote items are present.
 * createQuoteTemplatePdf builds the template model, including the current date split into year,
 * month and day, and has PDFTemplateUtil render it into memory. uploadFile then stores those bytes
 * in a fresh random folder under instDataPath.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryCreateQuoteTemplateService;
import com.zenronix.nsbd.inquiry.bo.NsbdFileBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCreateQuoteTemplateReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryCreateQuoteTemplateRspBO;
import com.zenronix.nsbd.util.PDFTemplateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Package: com.zenronix.nsbd.inquiry.impl
 * Description: 询价明细转PDF功能
 **/
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryCreateQuoteTemplateService")

public class NsbdInquiryCreateQuoteTemplateServiceImpl implements NsbdInquiryCreateQuoteTemplateService {



    @Autowired
    private FileClient fileClient;
    /**
     * Falls back to dyc/file/instData when the property is absent.
     */
    @Value("${dyc.file.inst.data.path:dyc/file/instData}")
    private String instDataPath;
    /**
     * Has no default, so Spring fails to create this bean if plugin.file.type is not configured.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    @Override
    @PostMapping("createQuoteTemplate")
    public NsbdInquiryCreateQuoteTemplateRspBO createQuoteTemplate(@RequestBody NsbdInquiryCreateQuoteTemplateReqBO reqBO) {
        //1.校验入参
        checkQuoteItemInfos(reqBO);
        //2.创建对应报价模板
        String url = createQuoteTemplatePdf(reqBO);
        //3.组装返回参数
        NsbdInquiryCreateQuoteTemplateRspBO rspBO =  new NsbdInquiryCreateQuoteTemplateRspBO();
        rspBO.setQuoteTemplateUrl(url);
        return rspBO;
    }

    private void checkQuoteItemInfos(NsbdInquiryCreateQuoteTemplateReqBO reqBO) {
        // This is the only check. Total amount, inquiry name, company name and limit price type
        // may be null and are passed into the template model as they are.
        if(CollectionUtils.isEmpty(reqBO.getQuoteItemInfos())){
            throw new ZTBusinessException("询价商品明细信息不能为空");
        }
    }

    private String createQuoteTemplatePdf(NsbdInquiryCreateQuoteTemplateReqBO reqBO) {

        // 组装模板数据
        Map<String, Object> data = new HashMap<>();
        data.put("quoteItemInfos", reqBO.getQuoteItemInfos());
        data.put("quoteTotalAmount", reqBO.getQuoteTotalAmount());
        data.put("inquiryName", reqBO.getInquiryName());
        // quoteInfo points back to the model map itself, so the template can read the same values
        // either directly or as quoteInfo fields.
        data.put("quoteInfo", data);
        data.put("companyName", reqBO.getCompanyName());
        data.put("limitPriceType", reqBO.getLimitPriceType());
        //获取时间年月日
        Date newTime = new Date();
        // The pattern always yields a four-digit year, then two-digit month and day, so the split
        // gives three parts. substring(0,2) returns the whole two-digit day. The date uses the
        // JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(newTime);
        String[] split = time.split("-");
        data.put("year", split[0]);
        data.put("month", split[1]);
        data.put("day", split[2].substring(0,2));

        // 生成PDF并上传文件服务器
        ByteArrayOutputStream baos= null;
        OutputStream out = null;
        try {
            // URL-encoding this name leaves it unchanged, because it contains only letters and a
            // dot.
            String fileName = URLEncoder.encode("quoteItemTemplate.pdf", "UTF-8");
            String filetemplateName = "quoteItemTemplate.ftl";
            baos = PDFTemplateUtil.createPDF(data, filetemplateName);
            byte[] pdfBytes = baos.toByteArray();
            InputStream inputStream = new ByteArrayInputStream(pdfBytes);
            NsbdFileBO nsbdFileBO = new NsbdFileBO();
            nsbdFileBO.setPath(instDataPath);
            nsbdFileBO.setInputStream(inputStream);
            nsbdFileBO.setFilename(fileName);
            nsbdFileBO.setFileType(fileType);
            String path = uploadFile(nsbdFileBO);
            baos.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseBusinessException("8888","导出失败："+ e.getMessage());
        } finally{
            // 关闭输出流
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
        // The folder becomes instDataPath, then a 32-character hex UUID with its dashes removed,
        // then a slash. Every upload therefore lands in its own folder, and the fixed file name
        // never collides with an earlier one.
        String path = fileClient.uploadFileByInputStream( nsbdFileBO.getPath()+"/"+ UUID.randomUUID().toString().replace("-", "") + "/", nsbdFileBO.getFilename(), nsbdFileBO.getInputStream());
        return path;
    }

}
