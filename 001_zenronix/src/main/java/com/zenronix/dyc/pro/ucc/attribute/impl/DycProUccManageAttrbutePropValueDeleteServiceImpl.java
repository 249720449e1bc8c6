/*
 * Deletes property values by id, but only when none of them is referenced by an SPU spec or a SKU
 * spec. Both references are queried in batch for the whole id list before anything is deleted, so
 * the check is all or nothing. Deletion then runs one id at a time through deletePropValueBy.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueDeleteService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropValueDeleteRspBO;
import com.zenronix.dyc.pro.ucc.po.UccSkuSpecPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropValueDeleteService")
public class DycProUccManageAttrbutePropValueDeleteServiceImpl implements DycProUccManageAttrbutePropValueDeleteService {
    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    @PostMapping("propValueDeleteSpu")
    @Override
    public UccManageAttrbuteSpuPropValueDeleteRspBO propValueDeleteSpu(@RequestBody UccManageAttrbuteSpuPropValueDeleteReqBO bo){
        UccManageAttrbuteSpuPropValueDeleteRspBO rspBO = new UccManageAttrbuteSpuPropValueDeleteRspBO();
        // A null or empty id list gets busi code 8888 rather than an exception.
        if (CollectionUtils.isEmpty(bo.getPropValueListIds())){
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性值ID不能为空");
            return rspBO;
        }
        // values still referenced by an SPU or SKU spec must not be deleted
        List<UccSpuSpecDO> uccSpuSpecDOS = dycProUccAttributeRepository.qryBatchSpu(bo.getPropValueListIds());
        List<UccSkuSpecPO> uccSkuSpecPOS = dycProUccAttributeRepository.qryBatchSku(bo.getPropValueListIds());
        // Example: for ids [1, 2, 3] where only 2 appears in a SKU spec, the SKU list is
        // non-empty, so no id is deleted.
        if (CollectionUtils.isEmpty(uccSpuSpecDOS) && CollectionUtils.isEmpty(uccSkuSpecPOS) ){
            UccPropValueListDO uccPropValueListDO = new UccPropValueListDO();
            for (Long propValueListId : bo.getPropValueListIds()) {
                // One DO is reused for every id, and only its id field changes between calls.
                uccPropValueListDO.setPropValueListId(propValueListId);
                try {
                    dycProUccAttributeRepository.deletePropValueBy(uccPropValueListDO);
                }catch (Exception e){
                    // A failure stops the loop, and ids earlier in the list have already been
                    // passed to the delete.
                    throw new RuntimeException("属性值删除失败");
                }
            }
        }else {
            // The in-use refusal is reported with busi code "8888" and a message.
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性值已被使用，无法删除");
            return rspBO;
        }
        // On success the response carries no busi code or message.
        return rspBO;
    }
}
