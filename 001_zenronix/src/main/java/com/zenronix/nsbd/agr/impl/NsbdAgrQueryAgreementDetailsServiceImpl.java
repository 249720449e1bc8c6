/*
 * Serves a detail query for one agreement by id and builds one response from three separate
 * lookups: the agreement record, its attached files and its suppliers. The agreement record is
 * copied into a response object and given display labels for variety, service rate, status,
 * source, category and limit-price type. A missing id is rejected up front. A missing record, file
 * list or supplier list comes back as null without failing, but an unrecognised status or source
 * code ends the whole query with an exception.
 */
package com.zenronix.nsbd.agr.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementDetailsService;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementFileInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrAgreementSupplierInfoBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementDetailsReqBO;
import com.zenronix.nsbd.agr.bo.NsbdAgrQueryAgreementDetailsRspBO;
import com.zenronix.nsbd.constant.AgreementSourceConstant;
import com.zenronix.nsbd.constant.AgreementStatusConstant;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementFileInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import java.text.DecimalFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.agr.api.NsbdAgrQueryAgreementDetailsService")
public class NsbdAgrQueryAgreementDetailsServiceImpl implements NsbdAgrQueryAgreementDetailsService {

    @Autowired
    private NsbdAgrAgreementFileInfoRepository nsbdAgrAgreementFileInfoRepository;
    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;


    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;

    @PostMapping("queryAgreementDetails")
    @Override
    public NsbdAgrQueryAgreementDetailsRspBO queryAgreementDetails(@RequestBody NsbdAgrQueryAgreementDetailsReqBO reqBO) {

        // This rejects a null request and an empty id alike, before any lookup runs.
        if (ObjectUtils.isEmpty(reqBO) || ObjectUtils.isEmpty(reqBO.getAgreementId())) {
            throw new ZTBusinessException("协议id不能为空！");
        }

        NsbdAgrQueryAgreementDetailsRspBO rspBO = new NsbdAgrQueryAgreementDetailsRspBO();

        //根据agreementId查询协议基础信息（单表）
        NsbdAgreementInfoPO agreementInfoPO = nsbdAgrRepository.getById(reqBO.getAgreementId());
        // When no record matches, agreement info is null, yet the file and supplier lookups below
        // still run for the same id.
        if (ObjectUtils.isEmpty(agreementInfoPO)) {
            rspBO.setAgreementInfo(null);
        } else {
            // The record is copied by JSON round trip, so only fields whose names match in the
            // target object are filled. The label fields start unset.
            NsbdAgrAgreementInfoBO nsbdAgrAgreementInfoBO = JSON.parseObject(JSON.toJSONString(agreementInfoPO), NsbdAgrAgreementInfoBO.class);

            //协议品种描述
            if (!ObjectUtil.isEmpty(nsbdAgrAgreementInfoBO.getAgreementVariety())) {
                // Each variety constant is checked on its own. A code that matches none of the
                // three leaves the variety label unset.
                if (InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_MATERIAL.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())) {
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("物资类");
                }
                if (InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_ENGINEERING.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())) {
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("工程类");
                }
                if (InquiryConstants.AgreementVariety.AGREEMENT_VARIETY_SERVICE.equals(nsbdAgrAgreementInfoBO.getAgreementVariety())) {
                    nsbdAgrAgreementInfoBO.setAgreementVarietyStr("服务类");
                }
            }
            //服务费率转格式 0.0050 --> 0.50%
            if (!ObjectUtils.isEmpty(agreementInfoPO.getServiceRate())) {
                // The percent pattern multiplies by 100 and keeps two decimals, so 0.125 becomes
                // "12.50%". The formatted string replaces the copied numeric rate.
                DecimalFormat df = new DecimalFormat("0.00%");
                String formattedRate = df.format(agreementInfoPO.getServiceRate());
                nsbdAgrAgreementInfoBO.setServiceRate(formattedRate);
            } else {
                nsbdAgrAgreementInfoBO.setServiceRate(null);
            }

            //协议状态描述
            if (AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus()) == null) {
                // An unknown or null status code aborts the whole query rather than leaving the
                // label blank. The same rule holds for the source code below.
                throw new RuntimeException("未知的协议状态");
            }
            nsbdAgrAgreementInfoBO.setAgreementStatusStr(AgreementStatusConstant.getAgreementStatus(nsbdAgrAgreementInfoBO.getAgreementStatus()).desc);
            if (AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource()) == null) {
                throw new RuntimeException("未知的协议来源");
            }
            nsbdAgrAgreementInfoBO.setAgreementSourceStr(AgreementSourceConstant.getAgreementSource(nsbdAgrAgreementInfoBO.getAgreementSource()).desc);

            //字典格式化
            List<DictDataBo> listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC","NSBD_AGREEMENT_TYPE");
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for (DictDataBo dictDataBo : listByCenterAndPCode){
                    // Every dictionary entry is scanned, so if several codes match, the last one
                    // sets the category label. An empty or missing dictionary leaves it unset.
                    if (dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getAgreementCategory())){
                        nsbdAgrAgreementInfoBO.setAgreementCategoryStr(dictDataBo.getValue());
                    }
                }
            }
            listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC","NSBD_LIMIT_PRICE_TYPE");
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)){
                for (DictDataBo dictDataBo : listByCenterAndPCode){
                    // The limit-price type label is resolved the same way, from its own
                    // dictionary.
                    if (dictDataBo.getCode().equals(nsbdAgrAgreementInfoBO.getLimitPriceType())){
                        nsbdAgrAgreementInfoBO.setLimitPriceTypeStr(dictDataBo.getValue());
                    }
                }
            }
            // The agreement info is set only after all labels are filled, so a lookup exception
            // leaves the response unreturned.
            rspBO.setAgreementInfo(nsbdAgrAgreementInfoBO);
        }
        //根据agreementId查询协议文件信息（单表）
        LambdaQueryWrapper<NsbdAgreementFileInfoPO> fileInfoQueryWrapper = new LambdaQueryWrapper<>();
        // Files are matched by the request's agreement id, not by the loaded record, so they are
        // looked up even when that record is absent.
        fileInfoQueryWrapper.eq(NsbdAgreementFileInfoPO::getAgreementId, reqBO.getAgreementId());
        List<NsbdAgreementFileInfoPO> fileInfoPOList = nsbdAgrAgreementFileInfoRepository.list(fileInfoQueryWrapper);
        // An empty result is returned as null rather than as an empty list.
        if (ObjectUtils.isEmpty(fileInfoPOList)) {
            rspBO.setAgreementFileList(null);
        } else {
            // File rows are copied to response objects by the same JSON round trip, with fields
            // matched by name.
            List<NsbdAgrAgreementFileInfoBO> fileInfoBOList = JSON.parseArray(JSON.toJSONString(fileInfoPOList), NsbdAgrAgreementFileInfoBO.class);
            rspBO.setAgreementFileList(fileInfoBOList);
        }
        //根据agreementId查询协议供应商信息（单表）
        LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> supplierInfoQueryWrapper = new LambdaQueryWrapper<>();
        supplierInfoQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getAgreementId,reqBO.getAgreementId());
        List<NsbdAgreementSupplierInfoPO> supplierInfoPOList = nsbdAgrAgreementSupplierInfoRepository.list(supplierInfoQueryWrapper);
        // As with files, no suppliers yields null rather than an empty list.
        if (ObjectUtils.isEmpty(supplierInfoPOList)){
            rspBO.setAgreementSupplierList(null);
        }else {
            List<NsbdAgrAgreementSupplierInfoBO> supplierInfoBOS = JSON.parseArray(JSON.toJSONString(supplierInfoPOList),NsbdAgrAgreementSupplierInfoBO.class);
            rspBO.setAgreementSupplierList(supplierInfoBOS);
        }

        // Each of the three parts is filled or null on its own. A caller can get files and
        // suppliers with no agreement info.
        return rspBO;
    }
}
