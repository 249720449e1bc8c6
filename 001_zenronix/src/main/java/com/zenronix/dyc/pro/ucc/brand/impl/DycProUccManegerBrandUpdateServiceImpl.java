/*
 * Validates and applies an edit to one stored brand record, exposed as a POST endpoint.
 * updateBrand first fills any empty update-audit fields from the caller's own fields via
 * parameter. judge then rejects the request if the brand id is missing or unknown, if the new code
 * or name belongs to another brand, or if the status is not recognised. The request is then copied
 * into a UccBrandDO, checked against its effective/expiry window when the status equals the
 * DISABLE constant, and handed to the repository to update.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandUpdateService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManageBrandListQryBO;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManegerBrandUpdateRspBO;
import com.zenronix.dyc.pro.ucc.constant.CommodityConstants;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;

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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManegerBrandUpdateService")
public class DycProUccManegerBrandUpdateServiceImpl implements DycProUccManegerBrandUpdateService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManegerBrandUpdateServiceImpl.class);
    @Autowired
    private DycProUccBranRepository repository;

    private static final Logger LOGGER = LoggerFactory.getLogger(DycProUccManegerBrandUpdateServiceImpl.class);

    /**
     * No fields of the response are set here; success is signalled by returning without a
     * ZTBusinessException.
     */
    @Override
    @PostMapping("updateBrand")
    public UccManegerBrandUpdateRspBO updateBrand (@RequestBody UccManageBrandListQryBO reqBO) {
        // parameter must run before the copy below so that the defaulted audit fields and update
        // time travel into the record sent to the repository.
        parameter(reqBO);
        UccManegerBrandUpdateRspBO rspBO=new UccManegerBrandUpdateRspBO();
        judge(reqBO);
        Date time = new Date(System.currentTimeMillis());
        // The JSON round trip copies the properties whose names match between the request and
        // UccBrandDO; request properties with no counterpart are dropped.
        UccBrandDO brandDealDO =JSON.parseObject(JSON.toJSONString(reqBO), UccBrandDO.class);
        if (brandDealDO.getBrandStatus() != null) {
            if (CommodityConstants.PublicStatusType.DISABLE.equals(brandDealDO.getBrandStatus())) {
                if (brandDealDO.getEffTime() != null && brandDealDO.getExpTime() != null) {
                    // The window is inclusive: with effTime 1000 and expTime 5000, now 5000
                    // passes, while now 5001 or 999 throws.
                    if (brandDealDO.getEffTime().getTime() > time.getTime() || time.getTime() >brandDealDO.getExpTime().getTime()) {
                        throw new ZTBusinessException("当前日期不在失生效日期范围内，不能启用！");
                    }
                } else  {
                    // When the request omits either date, the stored record's dates are checked
                    // instead. get(0) cannot fail because judge already rejected an empty lookup,
                    // and a stored record missing either date skips the check.
                    UccBrandDO temp = new UccBrandDO();
                    temp.setBrandId(reqBO.getBrandId());
                    List<UccBrandDO> uccBrandDOS = repository.selectBy(temp);
                    if (uccBrandDOS.get(0).getExpTime() != null && uccBrandDOS.get(0).getEffTime() != null){
                        if (uccBrandDOS.get(0).getEffTime().getTime() > time.getTime() || time.getTime() > uccBrandDOS.get(0).getExpTime().getTime()) {
                            throw new ZTBusinessException("当前日期不在失生效日期范围内，不能启用！");
                        }
                    }
                }
            }
            if (brandDealDO.getBrandStatus().equals(CommodityConstants.PublicStatusType.ENABLE)){
                if (brandDealDO.getEffTime() != null && brandDealDO.getExpTime() != null) {
                    if (brandDealDO.getEffTime().getTime() < time.getTime() && time.getTime() < brandDealDO.getExpTime().getTime()) {
                    }
                }
                else {
                    UccBrandDO temp = new UccBrandDO();
                    temp.setBrandId(reqBO.getBrandId());
                    List<UccBrandDO> uccBrandDosList = repository.selectBy(temp);
                    if (uccBrandDosList.get(0).getExpTime() != null && uccBrandDosList.get(0).getEffTime() != null) {
                        if (uccBrandDosList.get(0).getEffTime().getTime() < time.getTime() && time.getTime() < uccBrandDosList.get(0).getExpTime().getTime()) {
                        }
                    }}
            }
        }
        repository.updateBrand(brandDealDO);
        return rspBO;
    }

    /**
     * Throws on the first rule that fails. The code and name checks run only when the request
     * supplies a non-empty value, so omitted fields are never compared.
     */
    public void judge(UccManageBrandListQryBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getBrandId())) {
            throw new ZTBusinessException("品牌ID不能为空");
        }
        UccBrandDO po=new UccBrandDO();
        po.setBrandId(reqBO.getBrandId());
        List<UccBrandDO> uccBrandDOS = repository.selectBy(po);
        if (CollectionUtils.isEmpty(uccBrandDOS)){
            throw new ZTBusinessException("品牌ID不存在");
        }
        if (!StringUtils.isEmpty(reqBO.getBrandCode())){
            UccBrandDO qryPO=new UccBrandDO();
            qryPO.setBrandCode(reqBO.getBrandCode());
            List<UccBrandDO> uccBrandDealDOS = repository.selectBy(qryPO);
            if (!CollectionUtils.isEmpty(uccBrandDealDOS)){
                // Drops the brand being updated, so keeping its own code is not a conflict; if
                // code A1 is held by brands 7 and 9 and brand 7 is updated, brand 9 remains and
                // the request is rejected.
                uccBrandDealDOS.removeIf(e -> e.getBrandId().equals(reqBO.getBrandId()));
                if (!CollectionUtils.isEmpty(uccBrandDealDOS)){
                    throw new ZTBusinessException("品牌编码“" +reqBO.getBrandCode() +"”已存在");
                }
            }
        }
        if (!StringUtils.isEmpty(reqBO.getBrandName())){
            UccBrandDO qryPO=new UccBrandDO();
            qryPO.setBrandName(reqBO.getBrandName());
            List<UccBrandDO> uccBrandDealDOS = repository.selectBy(qryPO);
            if (!CollectionUtils.isEmpty(uccBrandDealDOS)){
                uccBrandDealDOS.removeIf(e -> e.getBrandId().equals(reqBO.getBrandId()));
                if (!CollectionUtils.isEmpty(uccBrandDealDOS)){
                    throw new ZTBusinessException("已有同品牌名称存在，请不要重复创建");
                }
            }
        }
        // A status is accepted only when PublicStatusEnum has a description for it; a null or
        // empty status skips the check.
        if (!ObjectUtils.isEmpty(reqBO.getBrandStatus())) {
            if (PublicStatusEnum.getPublicStatusDesc(reqBO.getBrandStatus()) == null) {
                throw new ZTBusinessException("请输入正确的状态");
            }
        }
    }
    /**
     * Each empty update-audit field is copied from the matching caller field (user, org, company),
     * and updateTime defaults to now; values already supplied are kept.
     */
    public void parameter( UccManageBrandListQryBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserId())) {
            reqBO.setUpdateUserId(reqBO.getUserId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateUserName())) {
            reqBO.setUpdateUserName(reqBO.getUserName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgId())) {
            reqBO.setUpdateOrgId(reqBO.getOrgId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateOrgName())) {
            reqBO.setUpdateOrgName(reqBO.getOrgName());

        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyId())) {
            reqBO.setUpdateCompanyId(reqBO.getCompanyId());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateCompanyName())) {
            reqBO.setUpdateCompanyName(reqBO.getCompanyName());
        }
        if (ObjectUtils.isEmpty(reqBO.getUpdateTime())) {
            reqBO.setUpdateTime(new Date());
        }
    }
}
