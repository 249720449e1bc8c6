/*
 * Sets a new property scope on a batch of property values through one POST endpoint. It requires a
 * non-empty id list and a scope and throws a business exception otherwise. It then passes both in
 * one value-list DO to the repository's updatePropScope in a single call. Success returns an empty
 * response object.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueUpdateTypeService;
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
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueUpdateTypeService")
public class DycProUccManageAttrbutePropValueUpdateTypeServiceImpl implements DycProUccManageAttrbutePropValueUpdateTypeService {

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("updateValueType")
    @Override
    public UccManageAttrbuteSpuPropUpdateTypeRspBO updateValueType(@RequestBody UccManageAttrbuteSpuPropUpdateTypeReqBO bo){
        UccManageAttrbuteSpuPropUpdateTypeRspBO rspBO = new UccManageAttrbuteSpuPropUpdateTypeRspBO();
        // The ids come from the request's propValueListId field, which holds a list, and both null
        // and empty throw.
        if (CollectionUtils.isEmpty(bo.getPropValueListId())){
            throw new ZTBusinessException("入参属性值ID列表不能为空");
        }
        if (ObjectUtils.isEmpty(bo.getPropScope())){
            throw new ZTBusinessException("入参属性类型不能为空");
        }

        UccPropValueListDO uccPropValueListDO = new UccPropValueListDO();
        // Only the id list and the scope are set on the DO, so no updating user goes with this
        // update.
        uccPropValueListDO.setPropValueListIds(bo.getPropValueListId());
        uccPropValueListDO.setPropScope(bo.getPropScope());
        try {
            dycProUccAttributeRepository.updatePropScope(uccPropValueListDO);
        }catch (Exception e){
            // Any repository exception, of any type, becomes this one business exception with a
            // fixed message.
            throw new ZTBusinessException("属性值类型修改失败");
        }
        return rspBO;
    }
}
