/*
 * Changes the property scope of a batch of commodity property definitions through one POST
 * endpoint. The request must carry a non-empty id list and a scope, and either missing field
 * throws a business exception before anything is written. The ids, the scope and the updating
 * user's id and name go into one definition DO, which is passed to the repository's updateTypeDef
 * in a single call. On success the response object comes back with no fields set.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefUpdateTypeService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropUpdateTypeReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropUpdateTypeRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefUpdateTypeService")
public class DycProUccManageAttrbutePropDefUpdateTypeServiceImpl implements DycProUccManageAttrbutePropDefUpdateTypeService {

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("updateTypeSpu")
    @Override
    public UccManageAttrbuteSpuPropUpdateTypeRspBO updateTypeSpu(@RequestBody UccManageAttrbuteSpuPropUpdateTypeReqBO bo){
        UccManageAttrbuteSpuPropUpdateTypeRspBO rspBO = new UccManageAttrbuteSpuPropUpdateTypeRspBO();
        // A null list and an empty list are both rejected here.
        if (CollectionUtils.isEmpty(bo.getCommodityPropDefIds())){
            throw new ZTBusinessException("入参属性id不能为空");
        }
        // ObjectUtils.isEmpty treats null, an empty string and an empty collection or array alike,
        // so any of them stops the update.
        if (ObjectUtils.isEmpty(bo.getPropScope())){
            throw new ZTBusinessException("入参属性类型不能为空");
        }
        UccCommodityPropDefDO uccCommodityPropDefDO = new UccCommodityPropDefDO();
        uccCommodityPropDefDO.setCommodityPropDefIds(bo.getCommodityPropDefIds());
        uccCommodityPropDefDO.setPropScope(bo.getPropScope());
        uccCommodityPropDefDO.setUpdateUserId(bo.getUserId());
        uccCommodityPropDefDO.setUpdateUserName(bo.getUserName());
        try {
            dycProUccAttributeRepository.updateTypeDef(uccCommodityPropDefDO);

        }catch (Exception e){
            // Any exception from the repository, whatever its type, reaches the caller as this
            // single business exception with a fixed message.
            throw new ZTBusinessException("修改属性类型失败！");
        }
        return rspBO;
    }
}
