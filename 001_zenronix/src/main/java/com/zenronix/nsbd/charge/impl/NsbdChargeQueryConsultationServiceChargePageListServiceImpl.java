/*
 * Serves a paged query over consultation service charges with optional filters. The filters are
 * supplier, an inclusive order-time range and fuzzy text fields. The response carries one page of
 * rows, the paging counts, and a total ought service charge summed over all matching rows rather
 * than just the page. Rows are copied into response objects through a JSON round trip, pay status
 * codes are turned into labels, and rates are scaled for display. The filter conditions are built
 * twice, identically, once for the page query and once for the sum, so the two must be changed
 * together.
 */
package com.zenronix.nsbd.charge.impl;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.nsbd.charge.api.NsbdChargeQueryConsultationServiceChargePageListService;
import com.zenronix.nsbd.charge.bo.NsbdChargeConsultationServiceChargeInfoBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryConsultationServiceChargePageListReqBO;
import com.zenronix.nsbd.charge.bo.NsbdChargeQueryConsultationServiceChargePageListRspBO;
import com.zenronix.nsbd.po.NsbdConsultationServiceChargePO;
import com.zenronix.nsbd.repository.charge.api.NsbdConsultationServiceChargeRepository;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @program: pesapp-supplier-nsbd
 * @description: 咨询服务费分页查询接口实现
 **/
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/" +
        "com.zenronix.nsbd.charge.api.NsbdChargeQueryConsultationServiceChargePageListService")
public class NsbdChargeQueryConsultationServiceChargePageListServiceImpl  implements NsbdChargeQueryConsultationServiceChargePageListService {
    private static final Logger log = LoggerFactory.getLogger(NsbdChargeQueryConsultationServiceChargePageListServiceImpl.class);
    @Autowired
    private NsbdConsultationServiceChargeRepository nsbdConsultationServiceChargeRepository;
    @PostMapping("queryConsultationServiceChargePageList")
    @Override
    public NsbdChargeQueryConsultationServiceChargePageListRspBO queryConsultationServiceChargePageList(@RequestBody NsbdChargeQueryConsultationServiceChargePageListReqBO reqBo){
        NsbdChargeQueryConsultationServiceChargePageListRspBO rspBO = new NsbdChargeQueryConsultationServiceChargePageListRspBO();
        // Despite its name, this call builds the filters and also runs the page query.
        Page<NsbdConsultationServiceChargePO> listPagePO = this.buildQueryWrapper(reqBo);
        rspBO.setPageNo(reqBo.getPageNo());
        // RecordsTotal receives the total number of matching rows, while Total receives the number
        // of pages; both are narrowed to int.
        rspBO.setRecordsTotal((int)listPagePO.getTotal());
        rspBO.setTotal((int)listPagePO.getPages());
        //统计当前查询条件下的总服务费
        rspBO.setTotalServiceCharge(sumOughtServiceCharge(reqBo));
        List<NsbdChargeConsultationServiceChargeInfoBO> rows = JSON.parseArray(JSON.toJSONString(listPagePO.getRecords()),NsbdChargeConsultationServiceChargeInfoBO.class);
        // For each row, a status label is set and the rate is multiplied by 100 by moving the
        // decimal point; e.g. a stored 0.0350 is shown as 3.50.
        for (NsbdChargeConsultationServiceChargeInfoBO bo:rows) {
            // Only codes 0, 1 and 2 get a label; any other code leaves the label unset.
            if(bo.getPayStatus() == 0){
                bo.setPayStatusStr("待缴费");
            }
            if(bo.getPayStatus() == 1){
                bo.setPayStatusStr("已缴费");
            }
            if(bo.getPayStatus() == 2){
                bo.setPayStatusStr("部分缴费");
            }
            //服务费率小数点右移两位展示
            bo.setServiceRate(bo.getServiceRate().movePointRight(2));
        }
        rspBO.setRows(rows);
        return rspBO;
    }
    //获取总服务费
    private BigDecimal sumOughtServiceCharge(NsbdChargeQueryConsultationServiceChargePageListReqBO reqBo){
        // Same conditions as the page query minus the ordering, so the sum covers exactly the rows
        // that are being paged.
        QueryWrapper<NsbdConsultationServiceChargePO> queryWrapper =  new QueryWrapper<>();
        if(null != reqBo.getSupplierId()){
            queryWrapper.lambda().eq(NsbdConsultationServiceChargePO::getSupplierId,reqBo.getSupplierId());
        }
        // Both time bounds are inclusive, and either one may be given alone.
        if(null != reqBo.getOrderCreateTimeStar()){
            queryWrapper.lambda().ge(NsbdConsultationServiceChargePO::getOrderCreateTime,reqBo.getOrderCreateTimeStar());
        }
        if(null != reqBo.getOrderCreateTimeEnd()){
            queryWrapper.lambda().le(NsbdConsultationServiceChargePO::getOrderCreateTime,reqBo.getOrderCreateTimeEnd());
        }
        // Blank text filters are skipped; non-blank ones use a LIKE match on the value, so partial
        // order numbers match.
        if(StringUtils.isNotBlank(reqBo.getSaleOrderNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getSaleOrderNo,reqBo.getSaleOrderNo());
        }
        if(StringUtils.isNotBlank(reqBo.getPurchaseCompanyName())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getPurchaseCompanyName,reqBo.getPurchaseCompanyName());
        }
        if(StringUtils.isNotBlank(reqBo.getOrderPlacerName())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getOrderPlacerName,reqBo.getOrderPlacerName());
        }
        if(StringUtils.isNotBlank(reqBo.getConsultationNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getConsultationNo,reqBo.getConsultationNo());
        }
        if(StringUtils.isNotBlank(reqBo.getEnterpriseConsultationNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getEnterpriseConsultationNo,reqBo.getEnterpriseConsultationNo());
        }
        return nsbdConsultationServiceChargeRepository.sumOughtServiceCharge(queryWrapper);
    }
    private Page<NsbdConsultationServiceChargePO> buildQueryWrapper(NsbdChargeQueryConsultationServiceChargePageListReqBO reqBo){
        // Page number and size are taken from the request unchanged.
        Page<NsbdConsultationServiceChargePO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        QueryWrapper<NsbdConsultationServiceChargePO> queryWrapper =  new QueryWrapper<>();
        if(null != reqBo.getSupplierId()){
            queryWrapper.lambda().eq(NsbdConsultationServiceChargePO::getSupplierId,reqBo.getSupplierId());
        }
        if(null != reqBo.getOrderCreateTimeStar()){
            queryWrapper.lambda().ge(NsbdConsultationServiceChargePO::getOrderCreateTime,reqBo.getOrderCreateTimeStar());
        }
        if(null != reqBo.getOrderCreateTimeEnd()){
            queryWrapper.lambda().le(NsbdConsultationServiceChargePO::getOrderCreateTime,reqBo.getOrderCreateTimeEnd());
        }
        if(StringUtils.isNotBlank(reqBo.getSaleOrderNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getSaleOrderNo,reqBo.getSaleOrderNo());
        }
        if(StringUtils.isNotBlank(reqBo.getPurchaseCompanyName())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getPurchaseCompanyName,reqBo.getPurchaseCompanyName());
        }
        if(StringUtils.isNotBlank(reqBo.getOrderPlacerName())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getOrderPlacerName,reqBo.getOrderPlacerName());
        }
        if(StringUtils.isNotBlank(reqBo.getConsultationNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getConsultationNo,reqBo.getConsultationNo());
        }
        if(StringUtils.isNotBlank(reqBo.getEnterpriseConsultationNo())){
            queryWrapper.lambda().like(NsbdConsultationServiceChargePO::getEnterpriseConsultationNo,reqBo.getEnterpriseConsultationNo());
        }
        // Newest orders come first; the sum query has no ordering because it only aggregates.
        queryWrapper.lambda().orderByDesc(NsbdConsultationServiceChargePO::getOrderCreateTime);
        Page<NsbdConsultationServiceChargePO> listPagePO =  nsbdConsultationServiceChargeRepository.page(page, queryWrapper);
        return listPagePO;
    }
}
