/*
 * Reads agreement rows from a spreadsheet whose path comes in the request, groups them by
 * agreement name, and posts one JSON payload per group to an external agreement endpoint. The
 * excelreader handler reads, groups and builds each payload, and req sends it and checks the HTTP
 * status. The header fields of a payload come from the first row of its group, while every row in
 * the group adds one supplier entry. A read failure or a non-200 reply ends the handler with a
 * business exception, and any groups already posted by then stay posted.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenExcelReaderService;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenExcelReaderServiceReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreemenExcelReaderServiceRspBO;
import com.zenronix.nsbd.config.ExcelReader;
import com.zenronix.nsbd.po.NsbdAgreementInfoExclePO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreemenExcelReaderService")
public class NsbdAgrQueryAgreemenExcelReaderServiceImpl implements NsbdAgrQueryAgreemenExcelReaderService {

    private static final Logger log = LoggerFactory.getLogger(NsbdAgrQueryAgreemenExcelReaderServiceImpl.class);

    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;
    @Override
    @PostMapping("excelreader")
    public NsbdAgrQueryAgreemenExcelReaderServiceRspBO excelreader(@RequestBody NsbdAgrQueryAgreemenExcelReaderServiceReqBO reqBO) {
        //读取excel并按协议名称分组
        NsbdAgrQueryAgreemenExcelReaderServiceRspBO rspBO = new NsbdAgrQueryAgreemenExcelReaderServiceRspBO();
        // A new reader is made on each call, so no parsing state is shared between requests.
        ExcelReader excelReader = new ExcelReader();
        List<NsbdAgreementInfoExclePO> agreementInfoList = null;
        try {
            // The path is passed to the reader as given, with no check for null or empty here.
            agreementInfoList = excelReader.readExcel(reqBO.getFilePath());
        } catch (IOException e) {
            e.printStackTrace();
            // Both the I/O failure and the date or number parse failure become the same business
            // exception, with the cause's message appended, so the caller sees one error type.
            throw new ZTBusinessException("读取excel失败：" + e.getMessage());
        } catch (ParseException e) {
            e.printStackTrace();
            throw new ZTBusinessException("读取excel失败：" + e.getMessage());
        }
        System.out.println(agreementInfoList);
        // One payload object serves every group: each pass puts the same keys again before
        // sending, so no header value carries over from the previous group.
        JSONObject reqStr = new JSONObject();
        // Rows without an agreement name are dropped first, because groupingBy throws
        // NullPointerException on a null key. The resulting map has no guaranteed order, so
        // payloads are not sent in spreadsheet order.
        Map<String, List<NsbdAgreementInfoExclePO>> agreementsByName = agreementInfoList.stream().filter(item -> item.getAgrName() != null).collect(Collectors.groupingBy(NsbdAgreementInfoExclePO::getAgrName));
        for (Map.Entry<String, List<NsbdAgreementInfoExclePO>> entry : agreementsByName.entrySet()) {
            //协议名称
            String agrName = entry.getKey();
            //协议list
            List<NsbdAgreementInfoExclePO> agreementList = entry.getValue();
            //协议Bo
            NsbdAgreementInfoExclePO nsbdAgreementInfoExclePO = agreementList.get(0);
            // Only the first row of the group supplies these header values. Differing values in
            // later rows with the same name are ignored.
            reqStr.put("agrSrc",nsbdAgreementInfoExclePO.getAgrSrc());
            reqStr.put("enAgrCode",nsbdAgreementInfoExclePO.getEnAgrCode());
            reqStr.put("agrName",nsbdAgreementInfoExclePO.getAgrName());
            reqStr.put("agrType",nsbdAgreementInfoExclePO.getAgrType());
            reqStr.put("purchaseOrgCode",nsbdAgreementInfoExclePO.getPurchaseOrgCode());
            reqStr.put("purchaseOrgName",nsbdAgreementInfoExclePO.getPurchaseOrgName());
            reqStr.put("agrContent",nsbdAgreementInfoExclePO.getAgrContent());
            reqStr.put("limitType",nsbdAgreementInfoExclePO.getLimitType());
            // The outgoing key limitPrice is filled from the row's limit agreement content.
            reqStr.put("limitPrice",nsbdAgreementInfoExclePO.getLimitAgrContent());
            reqStr.put("createUserCode",nsbdAgreementInfoExclePO.getCreateUserCode());
            reqStr.put("createName",nsbdAgreementInfoExclePO.getCreateName());
            reqStr.put("agrSignTime",nsbdAgreementInfoExclePO.getAgrSignTime());
            reqStr.put("effDate",nsbdAgreementInfoExclePO.getEffDate());
            reqStr.put("expDate",nsbdAgreementInfoExclePO.getExpDate());
            reqStr.put("agrStatus",nsbdAgreementInfoExclePO.getAgrStatus());
            reqStr.put("serviceRate",nsbdAgreementInfoExclePO.getServiceRate());
            //供应商信息
            JSONArray supplierArray = new JSONArray();
            // Each row of the group, the first included, becomes one supplier entry, so three rows
            // named the same give three suppliers.
            for (NsbdAgreementInfoExclePO infoExclePO : agreementList) {
                 JSONObject supplierStr = new JSONObject();
                supplierStr.put("supplierCode",infoExclePO.getSupplierCode());
                supplierStr.put("supplierName",infoExclePO.getSupplierName());
                supplierStr.put("supplierContact",infoExclePO.getSupplierContact());
                supplierStr.put("supplierPhone",infoExclePO.getSupplierPhone());
                supplierStr.put("supplierCreditCode",infoExclePO.getSupplierCreditCode());
                supplierArray.add(supplierStr);
            }
            //文件地址、名称信息
            JSONArray fileArray =new JSONArray();
            // Attachments are sent only when both the name and URL cells are non-null and
            // non-empty. Otherwise the file list goes out as an empty array.
            if (!ObjectUtil.isEmpty(nsbdAgreementInfoExclePO.getAccessoryName()) && !ObjectUtil.isEmpty(nsbdAgreementInfoExclePO.getAccessoryUrl())){
                String[] accessoryNameArray = nsbdAgreementInfoExclePO.getAccessoryName().split(",");
                String[] accessoryUrlArray = nsbdAgreementInfoExclePO.getAccessoryUrl().split(",");
                // Names and URLs pair by position up to the shorter list. For example,
                // "a.pdf,b.pdf" with "u1" yields one entry, a.pdf to u1, and b.pdf is dropped.
                for (int i = 0; i < Math.min(accessoryNameArray.length, accessoryUrlArray.length); i++) {
                    JSONObject fileStr =new JSONObject();
                    fileStr.put("accessoryUrl",accessoryUrlArray[i]);
                    fileStr.put("accessoryName",accessoryNameArray[i]);
                    fileArray.add(fileStr);
                }
            }
            reqStr.put("agreementSupplierList",supplierArray);
            reqStr.put("agreementFileList",fileArray);
            // Sends this group before the next pass overwrites the payload. An exception here
            // stops the loop with the remaining groups unsent.
            req(reqStr);

        }

        // The response object is returned as first created. The loop sets nothing on it.
        return rspBO;
    }

    /**
     * Posts one payload synchronously as a JSON body and blocks until the reply arrives.
     */
    public void req(JSONObject reqStr){
        String requestUrl = "http://agreement-gateway.example:30002/OSN/api/open/queryAgreementInfoExternaldocking/v1";
        HttpRequest httpRequest = HttpUtil.createPost(requestUrl);
        httpRequest.header("Content-Type", "application/json");
        log.info("发送请求，请求参数为：{}",reqStr);
        System.out.println("发送请求，请求参数为："+reqStr);
        httpRequest.body(reqStr.toJSONString());
        HttpResponse response = httpRequest.execute();
        int statusCode = response.getStatus();
        String responseBody = response.body();
        log.info("响应状态码：{}",statusCode);
        System.out.println("响应状态码："+statusCode);
        log.info("响应体：{}",responseBody);
        System.out.println("响应体:"+responseBody);
        // Only exactly 200 counts as success, so a 201 or 204 reply also throws.
        if (statusCode != 200) {
            log.error("请求失败，响应码：{}",statusCode);
            throw new ZTBusinessException("请求失败，响应码："+statusCode);
        }
        // Parsing the body makes a 200 reply that is not valid JSON fail with a fastjson
        // exception. The parsed value itself is not kept.
        JSON.parseObject(responseBody);

    }
}
