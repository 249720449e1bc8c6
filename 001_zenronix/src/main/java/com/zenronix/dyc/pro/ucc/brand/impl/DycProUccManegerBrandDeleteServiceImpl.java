/*
 * Deletes a brand by id after checking that it exists and passes the link and status rules. judge
 * copies matching request properties into a brand query object, counts its commodity links through
 * checkBrandRCommodity and loads the brand. Only when judge passes does deleteBrand copy the
 * request into a brand record through JSON and hand it to the repository.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandDeleteService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManegerBrandDeleteReqBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManegerBrandDeleteRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandDeleteService")
public class DycProUccManegerBrandDeleteServiceImpl implements DycProUccManegerBrandDeleteService {

    @Autowired
    private DycProUccBranRepository repository;

    @Override
    @PostMapping("deleteBrand")
    public UccManegerBrandDeleteRspBO deleteBrand(@RequestBody UccManegerBrandDeleteReqBO reqBO) {
        UccManegerBrandDeleteRspBO rspBO = new UccManegerBrandDeleteRspBO();
        // judge writes its message into the response passed in; a failure returns business code
        // 8888 rather than throwing.
        if (!judge(reqBO, rspBO)) {
            rspBO.setBusiCode("8888");
            return rspBO;
        }
        UccBrandDO brandDealPO = new UccBrandDO();
        brandDealPO = JSON.parseObject(JSON.toJSONString(reqBO), UccBrandDO.class);
        try{
            repository.deleteBrand(brandDealPO);
        }catch(Exception e){
            throw new ZTBusinessException("数据库删除数据异常");
        }
        return rspBO;
    }

    public boolean judge(UccManegerBrandDeleteReqBO reqBO, UccManegerBrandDeleteRspBO rspBO) {
        if (ObjectUtils.isEmpty(reqBO.getBrandId())) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("品牌ID不能为空");
            return false;
        } else {
            UccBrandDO bo = new UccBrandDO();
            BeanUtils.copyProperties(reqBO, bo);
            // The link count is queried before the existence check, so this query runs even for an
            // id that matches no brand.
            Integer i = repository.checkBrandRCommodity(bo);
            List<UccBrandDO> uccBrandDosList = repository.selectBy(bo);
            if (CollectionUtils.isEmpty(uccBrandDosList)) {
                rspBO.setBusiMsg("品牌ID不存在");
                return false;
            }
            else if (i > 0 || uccBrandDosList.get(0).getBrandStatus().equals(CommodityConstants.PublicStatusType.DISABLE)) {
                rspBO.setBusiMsg("品牌与商品关联或品牌状态正在启用");
                return false;
            }
        }
        return true;
    }
}
