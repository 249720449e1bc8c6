/*
 * Handles a POST that creates a commodity type. parameter first fills the create* audit fields
 * from the caller's user, org and company fields and sets the create time. commodityTypeAdd then
 * rejects a blank name or status and refuses a name that getModelBy already finds. It copies the
 * request into a UccCommodityTypeDO through a JSON round trip, gives it an id from the shared
 * Sequence and inserts it. Every failure surfaces as a ZTBusinessException, and the response
 * carries nothing this code sets.
 */
package com.zenronix.dyc.pro.ucc.commoditytype.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.commoditytype.UccCommodityTypeDO;
import com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeAddService;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeAddReqBO;
import com.zenronix.dyc.pro.ucc.commoditytype.bo.UccManageGoodsCommodityTypeAddRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品类型新增
 */

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.commoditytype.api.DycProUccManageGoodsCommodityTypeAddService")
public class DycProUccManageGoodsCommodityTypeAddServiceImpl implements DycProUccManageGoodsCommodityTypeAddService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageGoodsCommodityTypeAddServiceImpl.class);

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    /**
     * One Sequence instance, obtained when the service is built, supplies the id of each commodity
     * type added here; nextId is called once per insert.
     */
    private Sequence commodityTypeSequence = Sequence.getInstance();


    /**
     * @param reqBO 请求bO
     * @return {@link UccManageGoodsCommodityTypeAddRspBO}
     */
    @PostMapping("commodityTypeAdd")
    @Override
    public UccManageGoodsCommodityTypeAddRspBO commodityTypeAdd(@RequestBody UccManageGoodsCommodityTypeAddReqBO reqBO) {
        //参数处理
        parameter(reqBO);
        // The response is created empty and returned unchanged, so success is signalled only by no
        // ZTBusinessException being thrown.
        UccManageGoodsCommodityTypeAddRspBO rspBO = new UccManageGoodsCommodityTypeAddRspBO();
        // 商品类型名称
        if (StringUtils.isEmpty(reqBO.getCommodityTypeName())) {
            throw new ZTBusinessException("商品类型名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getCommodityTypeStatus())) {
            throw new ZTBusinessException("商品状态不能为空");
        }
        //判断当前操作是否已经存在
        UccCommodityTypeDO grpDO = new UccCommodityTypeDO();
        // The lookup DO carries only the name, so any existing type with that name blocks the add;
        // ObjectUtils.isEmpty is false for any non-null record returned.
        grpDO.setCommodityTypeName(reqBO.getCommodityTypeName());
        UccCommodityTypeDO modelBy = dycProUccAttributeRepository.getModelBy(grpDO);
        if (!ObjectUtils.isEmpty(modelBy)) {
            log.error("{},该商品类型已经存在", reqBO.getCommodityTypeName());
            throw new ZTBusinessException("该商品类型已经存在");
        }
        // The JSON round trip copies each request property whose name matches a DO property, so
        // the audit fields filled by parameter reach the insert; because the id is set afterwards,
        // any id in the request is overwritten.
        UccCommodityTypeDO commodityTypeDO = JSON.parseObject(JSON.toJSONString(reqBO), UccCommodityTypeDO.class);
        Long primaryKey = commodityTypeSequence.nextId();
        commodityTypeDO.setCommodityTypeId(primaryKey);
        dycProUccAttributeRepository.insert(commodityTypeDO);

        return rspBO;
    }

    /**
     * Each create* field left null or empty is copied from its plain counterpart (createUserId
     * from userId, createOrgName from orgName, and so on), and createTime defaults to the current
     * time; values the caller supplied are kept.
     */
    public void parameter(UccManageGoodsCommodityTypeAddReqBO reqBO) {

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
