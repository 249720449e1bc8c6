/*
 * Exposes a POST endpoint that pages mall brands matching the request filters. The request is
 * copied into a query object by a JSON round trip. The repository rows are converted into response
 * rows the same way. Each row then gets a status description and, when it has linked brand names,
 * those names joined into one string.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.UccManageBrandListQryDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandListQryService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryRspBO;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;
import com.zenronix.dyc.pro.ucc.po.UccBrandPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @className DycProUccManageBrandListQryServiceImpl
 * @description 商城品牌详情列表查询服务实现
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandListQryService")
public class DycProUccManageBrandListQryServiceImpl implements DycProUccManageBrandListQryService {

    @Autowired
    private DycProUccBranRepository uccBrandRepository;

    @PostMapping("qryMallBrandDetailGroup")
    @Override
    public UccManageBrandListQryRspBO qryMallBrandDetailGroup(@RequestBody UccManageBrandListQryReqBo reqBo) {
        UccManageBrandListQryRspBO uccManageBrandListQryRspBO = new UccManageBrandListQryRspBO();
        Page<UccBrandPO> page = new Page<UccBrandPO>(reqBo.getPageNo(), reqBo.getPageSize());
        List<UccManageBrandListQryBO> mallBrandDetailList = new ArrayList<>();
        // Serializing and then parsing copies fields by matching JSON names. Request fields the
        // query object lacks are dropped.
        UccManageBrandListQryDO uccManageBrandListQryDO = JSON.parseObject(JSON.toJSONString(reqBo), UccManageBrandListQryDO.class);
        // Fills the Page whose pageNo, totalCount and totalPages are read at the end.
        List<UccBrandPO> getMallBrandDetailGroupList = uccBrandRepository.getBrandDetailGroupObjList(page, uccManageBrandListQryDO);
        if (!CollectionUtils.isEmpty(getMallBrandDetailGroupList)) {

        }
        // The same JSON round trip converts each row, copying only fields whose names match.
        mallBrandDetailList = JSONObject.parseArray(JSONObject.toJSONString(getMallBrandDetailGroupList), UccManageBrandListQryBO.class);
        if (!CollectionUtils.isEmpty(mallBrandDetailList)) {
            for (UccManageBrandListQryBO eachBo : mallBrandDetailList) {
                // Every row must have a known status. One unknown status throws
                // ZTBusinessException and fails the whole page.
                if (!ObjectUtils.isEmpty(PublicStatusEnum.getPublicStatusDesc(eachBo.getBrandStatus()))) {
                    eachBo.setBrandStatusDesc(PublicStatusEnum.getPublicStatusDesc(eachBo.getBrandStatus()).desc);
                    if (!CollectionUtils.isEmpty(eachBo.getBrandNameList())) {
                        // Only rows with a known status reach this point. Their names are joined
                        // with commas, so ["A","B"] becomes "A,B".
                        String result = String.join(",", eachBo.getBrandNameList());
                        eachBo.setBrandNamesStr(result);
                    }
                } else {
                    throw new ZTBusinessException("未找到对应的品牌状态");
                }
            }
        }
        uccManageBrandListQryRspBO.setRows(mallBrandDetailList);
        uccManageBrandListQryRspBO.setPageNo(page.getPageNo());
        uccManageBrandListQryRspBO.setRecordsTotal(page.getTotalCount());
        uccManageBrandListQryRspBO.setTotal(page.getTotalPages());
        return uccManageBrandListQryRspBO;
    }
}
