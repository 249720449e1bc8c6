/*
 * Exposes a POST endpoint that pages the product brands linked to one mall brand. It collapses
 * rows that share a brand name and attaches the vendor names found for each one. The repository
 * fills the Page passed to it, and the paging totals in the response are read back from that same
 * Page.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandGroupListQryService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandGroupListQryBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandGroupListQryReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandGroupListQryRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @className DycProUccManageBrandGroupListQryServiceImpl
 * @description 商城品牌关联的商品品牌查询服务实现
 */
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandGroupListQryService")
public class DycProUccManageBrandGroupListQryServiceImpl implements DycProUccManageBrandGroupListQryService {

    @Autowired
    private DycProUccBranRepository uccBrandRepository;

    @PostMapping("qryRelBrandInfo")
    @Override
    public UccManageBrandGroupListQryRspBO qryRelBrandInfo(@RequestBody UccManageBrandGroupListQryReqBo reqBo) {
        UccManageBrandGroupListQryRspBO rspBo = new UccManageBrandGroupListQryRspBO();
        // A missing mall brand id returns code 8888 and a message without querying.
        if (ObjectUtils.isEmpty(reqBo.getMallBrandId())) {
            rspBo.setBusiCode("8888");
            rspBo.setBusiMsg("入参对象、商城品牌ID不能为空");
            return rspBo;
        }

        List<UccManageBrandGroupListQryBO> rows = new ArrayList<>();
        // The repository call fills this Page, and pageNo, totalCount and totalPages are read from
        // it at the end.
        Page<String> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<UccBrandDO> brandDOList = uccBrandRepository.getRelBrandList(reqBo.getMallBrandId(), page);
        // 按品牌名称去重
        Map<String, List<UccBrandDO>> brandNameMap = brandDOList.stream().collect(Collectors.groupingBy(UccBrandDO::getBrandName));
        // An empty query result leaves rows empty, but the paging fields are still set.
        if (!CollectionUtils.isEmpty(brandDOList)) {
            for (Map.Entry<String, List<UccBrandDO>> each : brandNameMap.entrySet()) {
                UccManageBrandGroupListQryBO mallBrandInfoDetailQryServiceRspDataBO = new UccManageBrandGroupListQryBO();
                mallBrandInfoDetailQryServiceRspDataBO.setBrandId(each.getValue().get(0).getBrandId());
                mallBrandInfoDetailQryServiceRspDataBO.setBrandName(each.getKey());
                // 关联供应商名称列表
                List<String> stringList = uccBrandRepository.searchVendorNamebyBrandId(each.getValue().get(0).getBrandId());
                mallBrandInfoDetailQryServiceRspDataBO.setVendorName(stringList);
                rows.add(mallBrandInfoDetailQryServiceRspDataBO);
            }
        }
        rspBo.setRows(rows);
        rspBo.setPageNo(page.getPageNo());
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        return rspBo;
    }
}
