/*
 * Creates a brand after defaulting the creator fields, validating the request and checking that
 * the brand code and name are not already in use. In addBrand, parameter first copies the caller's
 * user, org and company into any empty create fields. Next judge checks the name, dates and status
 * and writes any failure text into the shared response field. Two repository lookups then test
 * uniqueness, and the request is copied into a brand record with a new sequence id and saved.
 * Validation failures return business code 8888, while duplicates and save errors are thrown as
 * ZTBusinessException.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandAddService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManegerBrandAddRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandAddService")
public class DycProUccManegerBrandAddServiceImpl implements DycProUccManegerBrandAddService {
    private static final Logger log = LoggerFactory.getLogger(DycProUccManegerBrandAddServiceImpl.class);

    /**
     * Kept as a field rather than a local because judge writes its failure messages into it;
     * addBrand replaces it at the start of each call and is synchronized, so calls through
     * addBrand on one instance run one at a time.
     */
    UccManegerBrandAddRspBO rspBO = new UccManegerBrandAddRspBO();

    @Autowired
    private DycProUccBranRepository repository;

    @Override
    @PostMapping("addBrand")
    public synchronized UccManegerBrandAddRspBO addBrand(@RequestBody UccManageBrandListQryBO reqBO) {
        // 每次请求使用新的返回对象，避免沿用上次的结果
        rspBO = new UccManegerBrandAddRspBO();
        // Defaulting runs first and changes the request in place, so the filled creator fields are
        // present when the request is later copied into the brand record.
        parameter(reqBO);
        if (!judge(reqBO)) {
            rspBO.setBusiCode("8888");
            return rspBO;
        }
        // Both lookups run before either result is checked, so a request that repeats both an
        // existing code and an existing name reports the code conflict.
        boolean unique = uniqueValidation(reqBO);
        boolean unique2 = nameValidation(reqBO);
        if (!unique) {
            throw new ZTBusinessException("新增品牌失败,品牌编码已经存在!");
        }
        if (!unique2) {
            throw new ZTBusinessException("已有同品牌名称存在，请不要重复创建");
        }
        UccBrandDO brandDealDO = JSON.parseObject(JSON.toJSONString(reqBO), UccBrandDO.class);
        Long brandId = Sequence.getInstance().nextId();
        brandDealDO.setBrandId(brandId);
        brandDealDO.setBrandType(CommodityConstants.PublicBrandType.BRAND_TYPE_PRODUCT);
        // A brand saved without a code takes its id as the code, e.g. id 123456 gives code
        // "123456"; such a request also skipped the code uniqueness check.
        if (StringUtils.isEmpty(brandDealDO.getBrandCode())) {
            brandDealDO.setBrandCode(brandDealDO.getBrandId().toString());
        }
        try {
            repository.addBrand(brandDealDO);
        } catch (Exception e) {
            throw new ZTBusinessException("时间格式错误");
        }
        rspBO.setBrandId(brandId);
        return rspBO;
    }

    /**
     * Returns true when no code was given, because the code is then taken from the new id, or when
     * no existing brand has that exact code.
     */
    private boolean uniqueValidation(UccManageBrandListQryBO reqBO) {
        String brandCode = reqBO.getBrandCode();
        if (StringUtils.isNotEmpty(brandCode)) {
            UccBrandDO brandDealDO = new UccBrandDO();
            brandDealDO.setBrandCode(brandCode);
            List<UccBrandDO> uccbrandDealDOS = repository.selectBy(brandDealDO);
            return CollectionUtils.isEmpty(uccbrandDealDOS);
        }
        return true;
    }

    private boolean nameValidation(UccManageBrandListQryBO reqBO) {
        String brandName = reqBO.getBrandName();
        UccBrandDO brandDealDO1 = new UccBrandDO();
        brandDealDO1.setBrandName(brandName);
        List<UccBrandDO> uccbrandDealDOS = repository.selectBy(brandDealDO1);
        return CollectionUtils.isEmpty(uccbrandDealDOS);
    }

    /**
     * Returns false on the first rule that fails, with a message in rspBO, checking in this order:
     * blank name, expiry already past, status other than ENABLE or DISABLE, effective time after
     * expiry, missing status; because the null status check comes last, a past expiry with no
     * status reports the expiry error.
     */
    public boolean judge(UccManageBrandListQryBO reqBO) {
        if (StringUtils.isBlank(reqBO.getBrandName())) {
            rspBO.setBusiMsg("插入品牌名不能为空");
            return false;
        }
        if (!ObjectUtils.isEmpty(reqBO.getExpTime())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date expTime = reqBO.getExpTime();
            if (expTime.getTime() < new Date(System.currentTimeMillis()).getTime()) {
                rspBO.setBusiMsg("失效时间不能小于当前时间");
                return false;
            }
        }
        if (reqBO.getBrandStatus() != null) {
            if (reqBO.getBrandStatus() != CommodityConstants.PublicStatusType.ENABLE
                    && reqBO.getBrandStatus() != CommodityConstants.PublicStatusType.DISABLE) {
                rspBO.setBusiMsg("请输入正确的状态");
                return false;
            }
            if (!ObjectUtils.isEmpty(reqBO.getExpTime()) && !ObjectUtils.isEmpty(reqBO.getEffTime())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date expTime = reqBO.getExpTime();
                Date effTime = reqBO.getEffTime();
                // A positive difference means the effective time is later than expiry, e.g. eff
                // 10:00 and exp 09:00 give 3,600,000 ms and are rejected; equal times give 0 and
                // pass.
                long result = effTime.getTime() - expTime.getTime();
                if (result > 0) {
                    rspBO.setBusiMsg("生效时间不能大于失效时间");
                    return false;
                }
            }
            return true;
        }
        rspBO.setBusiMsg("状态不能为空");
        return false;
    }

    /**
     * Each create field is filled only when empty, from the matching user, org or company field,
     * and the create time defaults to now.
     */
    public void parameter(UccManageBrandListQryBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getCreateUserId())) {
            reqBO.setCreateUserId(reqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateUserName())) {
            reqBO.setCreateUserName(reqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateOrgId())) {
            reqBO.setCreateOrgId(reqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateOrgName())) {
            reqBO.setCreateOrgName(reqBO.getOrgName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateCompanyId())) {
            reqBO.setCreateCompanyId(reqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateCompanyName())) {
            reqBO.setCreateCompanyName(reqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(reqBO.getCreateTime())) {
            reqBO.setCreateTime(new Date());
        }
    }
}
