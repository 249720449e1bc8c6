/*
 * Serves a paged query for brands that the repository reports as having no supplier link,
 * optionally filtered by brand name. A Page built from the request's page number and size is
 * passed into the repository query. The same Page object is read afterwards for the page number,
 * total record count and total pages returned to the caller. For each brand on the page a second
 * repository call fetches its vendor names, so one request makes one list query plus one vendor
 * lookup per returned brand.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.pro.ucc.brand.BrandInfoDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandNoConnectionService;
import com.zenronix.dyc.pro.ucc.brand.bo.DycProUccRelBrandDetaillListBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandNoConnectionReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandNoConnectionRspBO;
import com.zenronix.dyc.pro.ucc.po.BrandInfoPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManageBrandNoConnectionService")
public class DycProUccManageBrandNoConnectionServiceImpl implements DycProUccManageBrandNoConnectionService {
    @Autowired
    private DycProUccBranRepository uccBrandRepository;

    @Override
    @PostMapping("qryBrandNoConnection")
    public UccManageBrandNoConnectionRspBO qryBrandNoConnection(@RequestBody UccManageBrandNoConnectionReqBO reqBo) {
        //返回对象
        UccManageBrandNoConnectionRspBO rspBO = new UccManageBrandNoConnectionRspBO();
        //返回结果集
        List<DycProUccRelBrandDetaillListBO> arrayList = new ArrayList<>();
        //分页信息的包装
        Page<BrandInfoPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        //查看数据库中未维护的供应商品牌
        List<BrandInfoDO> noRelBrandList = uccBrandRepository.getNoRelBrandList(reqBo.getBrandName(),page);
        //判空
        if(!CollectionUtils.isEmpty(noRelBrandList)){
            for (BrandInfoDO brandInfoDO : noRelBrandList) {
                // Only the brand name and vendor names reach the response; the brand id is used
                // for the vendor lookup but is not returned.
                DycProUccRelBrandDetaillListBO listBO = new DycProUccRelBrandDetaillListBO();
                //返回品牌名称
                listBO.setBrandName(brandInfoDO.getBrandName());
                //查询品牌对应的供应商名称
                List<String> stringList = uccBrandRepository.searchVendorNamebyBrandId(brandInfoDO.getBrandId());
                //返回供应商名称
                listBO.setVendorNameList(stringList);
                //添加到返回对象中
                arrayList.add(listBO);
            }
        }
        // Rows is never null: when the repository returns no brands it is an empty list, while the
        // paging fields below are still filled.
        rspBO.setRows(arrayList);
        rspBO.setPageNo(page.getPageNo());
        // The totals are read from the Page after the repository call, so they reflect whatever
        // that call stored on it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
