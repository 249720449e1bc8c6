/*
 * Returns one agreement's details for a POST request, together with its attachment and supplier
 * lists. The agreement row is copied into the API object by a JSON round trip. Its service rate is
 * then formatted as a percentage, and its status, source, type and limit-price type get display
 * text from constants and from two UCC dictionaries. Attachments and suppliers are loaded by
 * agreement id from their own repositories, even when no agreement row exists.
 */
package com.zenronix.nsbd.ability.arg.Impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementDetailsApiService;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrAgreementApiFileInfoBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrAgreementApiInfoBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrAgreementSupplierApiInfoBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementDetailsApiReqBO;
import com.zenronix.nsbd.ability.arg.bo.NsbdAgrQueryAgreementDetailsApiRspBO;
import com.zenronix.nsbd.constant.AgreementSourceConstant;
import com.zenronix.nsbd.constant.AgreementStatusConstant;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;
import com.zenronix.nsbd.po.NsbdAgreementSupplierInfoPO;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementFileInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrAgreementSupplierInfoRepository;
import com.zenronix.nsbd.repository.agr.api.NsbdAgrRepository;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 协议详情查询接口实现类
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.arg.api.NsbdAgrQueryAgreementDetailsApiService")
public class NsbdAgrQueryAgreementDetailsApiServiceImpl implements NsbdAgrQueryAgreementDetailsApiService {
    /**
     * 附件信息Repository类
     */
    @Autowired
    private NsbdAgrAgreementFileInfoRepository nsbdAgrAgreementFileInfoRepository;
    /**
     * 供应商信息Repository类
     */
    @Autowired
    private NsbdAgrAgreementSupplierInfoRepository nsbdAgrAgreementSupplierInfoRepository;
    /**
     * 框架协议Repository类
     */
    @Autowired
    private NsbdAgrRepository nsbdAgrRepository;

    /**
     * 协议详情查询接口
     *
     * @param reqBO 协议详情查询接口入参
     * @return 协议详情查询接口出参
     */
    @Override
    @PostMapping("queryAgreementDetails")
    public NsbdAgrQueryAgreementDetailsApiRspBO queryAgreementDetails(@RequestBody NsbdAgrQueryAgreementDetailsApiReqBO reqBO) {

        // A null request or an empty agreement id is rejected before any query runs.
        if (ObjectUtils.isEmpty(reqBO) || ObjectUtils.isEmpty(reqBO.getAgreementId())) {
            throw new ZTBusinessException("协议id不能为空！");
        }
        // 1、组装入参返回出参
        NsbdAgrQueryAgreementDetailsApiRspBO rspBO = new NsbdAgrQueryAgreementDetailsApiRspBO();

        // 2、查询协议
        NsbdAgreementInfoPO agreementInfoPO = nsbdAgrRepository.getById(reqBO.getAgreementId());
        // A missing agreement leaves agreementInfo null but does not stop the attachment and
        // supplier queries below.
        if (ObjectUtils.isEmpty(agreementInfoPO)) {
            rspBO.setAgreementInfo(null);
        } else {
            // The JSON round trip copies the fields whose names match between the row and the API
            // object.
            NsbdAgrAgreementApiInfoBO agreementInfoBO = JSON.parseObject(JSON.toJSONString(agreementInfoPO), NsbdAgrAgreementApiInfoBO.class);
            //3、服务费费率赋值
            if (!ObjectUtils.isEmpty(agreementInfoPO.getServiceRate())) {

                // The rate is shown as a percent string: 0.05 becomes "5%" and 0.125 becomes
                // "12.5%", because moving the point two places right also drops two places of
                // scale.
                agreementInfoBO.setServiceRate(BigDecimal.valueOf(agreementInfoPO.getServiceRate().doubleValue()).movePointRight(2).toPlainString() + "%");
            }else {
                agreementInfoBO.setServiceRate(null);
            }
            //4、协议状态赋值
            if (AgreementStatusConstant.getAgreementStatus(agreementInfoBO.getAgreementStatus()) == null) {
                // An unknown status code aborts the whole query with a plain RuntimeException
                // instead of the business exception used for bad input.
                throw new RuntimeException("未知的协议状态");
            }
            // The lookup is repeated here; after the null check above it yields the status's desc
            // text.
            agreementInfoBO.setAgreementStatusStr(AgreementStatusConstant.getAgreementStatus(agreementInfoBO.getAgreementStatus()).desc);
            //5、协议来源赋值
            if (AgreementSourceConstant.getAgreementSource(agreementInfoBO.getAgreementSource()) == null) {
                // Unknown source codes abort the query in the same way.
                throw new RuntimeException("未知的协议来源");
            }
            agreementInfoBO.setAgreementSourceStr(AgreementSourceConstant.getAgreementSource(agreementInfoBO.getAgreementSource()).desc);
            //6、协议类型赋值
            List<DictDataBo> listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC", "NSBD_AGREEMENT_TYPE");
            // The dictionary entry whose code equals the agreement category supplies the text. The
            // loop does not stop at a match, so the last match wins, and with no match or an empty
            // dictionary this step leaves the text unset.
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)) {
                for (DictDataBo dictDataBo : listByCenterAndPCode) {
                    if (dictDataBo.getCode().equals(agreementInfoBO.getAgreementCategory())) {
                        agreementInfoBO.setAgreementCategoryStr(dictDataBo.getValue());
                    }
                }
            }
            //7、申购限价方式赋值
            listByCenterAndPCode = DictFrameworkUtils.getListByCenterAndPCode("UCC", "NSBD_LIMIT_PRICE_TYPE");
            // The limit-price type text is resolved the same way from its own dictionary.
            if (!CollectionUtils.isEmpty(listByCenterAndPCode)) {
                for (DictDataBo dictDataBo : listByCenterAndPCode) {
                    if (dictDataBo.getCode().equals(agreementInfoBO.getLimitPriceType())) {
                        agreementInfoBO.setLimitPriceTypeStr(dictDataBo.getValue());
                    }
                }
            }
            rspBO.setAgreementInfo(agreementInfoBO);
        }
        //8、查询附件列表
        LambdaQueryWrapper<NsbdAgreementFileInfoPO> fileInfoQueryWrapper = new LambdaQueryWrapper<>();
        fileInfoQueryWrapper.eq(NsbdAgreementFileInfoPO::getAgreementId, reqBO.getAgreementId());
        List<NsbdAgreementFileInfoPO> fileInfoPOList = nsbdAgrAgreementFileInfoRepository.list(fileInfoQueryWrapper);
        // An empty attachment list is returned as null rather than an empty list; suppliers below
        // follow the same rule.
        if (ObjectUtils.isEmpty(fileInfoPOList)) {
            rspBO.setAgreementFileList(null);
        } else {
            List<NsbdAgrAgreementApiFileInfoBO> fileInfoBOList = JSON.parseArray(JSON.toJSONString(fileInfoPOList), NsbdAgrAgreementApiFileInfoBO.class);
            rspBO.setAgreementFileList(fileInfoBOList);
        }
        //9、查询供应商列表
        LambdaQueryWrapper<NsbdAgreementSupplierInfoPO> supplierInfoQueryWrapper = new LambdaQueryWrapper<>();
        supplierInfoQueryWrapper.eq(NsbdAgreementSupplierInfoPO::getAgreementId, reqBO.getAgreementId());
        // Supplier rows are matched by agreement id only, like the attachments.
        List<NsbdAgreementSupplierInfoPO> supplierInfoPOList = nsbdAgrAgreementSupplierInfoRepository.list(supplierInfoQueryWrapper);
        if (ObjectUtils.isEmpty(supplierInfoPOList)) {
            rspBO.setAgreementSupplierList(null);
        } else {
            List<NsbdAgrAgreementSupplierApiInfoBO> supplierInfoBOS = JSON.parseArray(JSON.toJSONString(supplierInfoPOList), NsbdAgrAgreementSupplierApiInfoBO.class);
            rspBO.setAgreementSupplierList(supplierInfoBOS);
        }
        // Each of the three parts of the response is filled independently, so a caller must check
        // each one for null.
        return rspBO;
    }
}
