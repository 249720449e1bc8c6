/*
 * Returns one page of brand records from the repository's not-related brand query, optionally
 * filtered by brand name, and folds them into one row per brand name that lists the vendor names
 * under it. The page number and totals are read back from the same Page object after the query.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.BrandInfoDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccRelBrandDetaillListService;
import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListBO;
import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListRspBO;
import com.zenronix.dyc.pro.ucc.po.BrandInfoPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//查询所有未关联品牌
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccRelBrandDetaillListService")
public class DycProUccRelBrandDetaillListServiceImpl implements DycProUccRelBrandDetaillListService {

    @Autowired
    DycProUccBranRepository uccBrandRepository;

    @Override
    @PostMapping("qryRelBrandDetaillList")
    public DycProUccRelBrandDetaillListRspBO qryRelBrandDetaillList(@RequestBody DycProUccRelBrandDetaillListReqBO reqBo) {

        DycProUccRelBrandDetaillListRspBO rspBo = new DycProUccRelBrandDetaillListRspBO();
        List<DycProUccRelBrandDetaillListBO> noRelBrandNameList = new ArrayList<>();

        Page<BrandInfoPO> page = new Page(reqBo.getPageNo(), reqBo.getPageSize());

        List<BrandInfoDO> noRelBrandList = uccBrandRepository.getNoRelBrandList(reqBo.getBrandName(), page);
        // Grouping only merges records on the current page: records (X, v1), (X, v2), (Y, v3) give
        // two rows, X with [v1, v2] and Y with [v3]. Row order follows the HashMap that groupingBy
        // builds, not the query order.
        Map<String, List<BrandInfoDO>> collect = noRelBrandList.stream().collect(Collectors.groupingBy(s -> s.getBrandName()));

        // With an empty result, rows is an empty list rather than null.
        if (!CollectionUtils.isEmpty(noRelBrandList)){
            for (Map.Entry<String, List<BrandInfoDO>> each : collect.entrySet()){
                DycProUccRelBrandDetaillListBO noRelBrandName = new DycProUccRelBrandDetaillListBO();

                noRelBrandName.setBrandName(each.getKey());
                noRelBrandName.setVendorNameList(each.getValue().stream().map(s->s.getVendorName()).collect(Collectors.toList()));

                noRelBrandNameList.add(noRelBrandName);

            }
        }

        rspBo.setRows(noRelBrandNameList);
        rspBo.setPageNo(page.getPageNo());
        // recordsTotal and total come from the page's record counts, so they count brand-vendor
        // records rather than grouped rows.
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        return rspBo;
    }
}
