/*
 * Deletes one attribute definition through an HTTP POST endpoint, inside a transaction set to roll
 * back on any exception. propDefDeleteSpu refuses an empty id, then refuses a definition that any
 * SPU or SKU spec refers to, then checks that the definition exists. Only after that does it
 * remove, in order, its values, its group relations and the definition itself. Each refusal and
 * each caught failure is answered with busiCode 8888 and a message, not an exception.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccPropValueListDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSkuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.UccSpuSpecDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefDeleteService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefDeleteReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttrbuteSpuPropDefDeleteRspBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttrbutePropDefDeleteService")
public class DycProUccManageAttrbutePropDefDeleteServiceImpl implements DycProUccManageAttrbutePropDefDeleteService {
    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttrbutePropDefDeleteServiceImpl.class);

    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    /*
     * 单属性删除。属性id输入
     * 输入属性id,删除属性，属性值，属性组关联关系
     * 校验，属性是否被使用
     * */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("propDefDeleteSpu")
    public UccManageAttrbuteSpuPropDefDeleteRspBO propDefDeleteSpu(@RequestBody UccManageAttrbuteSpuPropDefDeleteReqBO reqBO) {
        UccManageAttrbuteSpuPropDefDeleteRspBO rspBO = new UccManageAttrbuteSpuPropDefDeleteRspBO();
        // 属性Id是否为空
        if (ObjectUtils.isEmpty(reqBO.getCommodityPropDefId())) {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性ID不能为空");
            return rspBO;
        }

        // 是否已被SPU/SKU规格使用
        UccSpuSpecDO uccSpuSpecDO = new UccSpuSpecDO();
        uccSpuSpecDO.setCommodityPropDefId(reqBO.getCommodityPropDefId());
        // Both spec lists are queried first; deletion goes ahead only when neither list has an
        // entry for the id, and otherwise the else branch answers that the attribute is in use.
        List<UccSpuSpecDO> spuList = dycProUccAttributeRepository.getSpuSpecList(uccSpuSpecDO);
        UccSkuSpecDO uccSkuSpecDO = new UccSkuSpecDO();
        uccSkuSpecDO.setCommodityPropDefId(reqBO.getCommodityPropDefId());
        List<UccSkuSpecDO> skuList = dycProUccAttributeRepository.getSkuSpecList(uccSkuSpecDO);
        if (CollectionUtils.isEmpty(spuList) && CollectionUtils.isEmpty(skuList)) {
            // 是否存在
            UccCommodityPropDefDO uccCommodityPropDefDO = new UccCommodityPropDefDO();
            uccCommodityPropDefDO.setCommodityPropDefId(reqBO.getCommodityPropDefId());
            // An id with no specs and no definition row gets a not-found 8888 answer before
            // anything is deleted.
            UccCommodityPropDefDO modelBy = dycProUccAttributeRepository.getModelBy(uccCommodityPropDefDO);
            if (ObjectUtils.isEmpty(modelBy)) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("属性ID不存在");
                return rspBO;
            }
            //删除属性值
            UccPropValueListDO uccPropValueListDO = new UccPropValueListDO();
            uccPropValueListDO.setCommodityPropDefId(reqBO.getCommodityPropDefId());
            try {
                // Values are deleted first; if this fails, the method returns 8888 with the
                // exception text, and nothing has been deleted by it yet.
                dycProUccAttributeRepository.deletePropValueBy(uccPropValueListDO);
            } catch (Exception e) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("属性值删除失败:"+e.getMessage());
                return rspBO;
            }

            //删除属性组关联关系
            UccRelPropGrpPropDO uccRelPropGrpPropDO = new UccRelPropGrpPropDO();
            uccRelPropGrpPropDO.setCommodityPropDefId(reqBO.getCommodityPropDefId());
            // This call is not wrapped in try, so a failure here propagates and the rollbackFor
            // rule undoes the value deletion.
            dycProUccAttributeRepository.deletePropGrpPropPoBy(uccRelPropGrpPropDO);

            //删除属性
           try {
               // Reuses the probe from the existence check, which carries only the definition id.
               // A failure here is caught, so setRollbackOnly is needed to undo the value and
               // relation deletions before the normal 8888 return.
               dycProUccAttributeRepository.deleteDefBy(uccCommodityPropDefDO);
            } catch (Exception e) {
                log.error("属性值删除失败：" + e.getMessage());
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg("属性值删除失败:" + e.getMessage());
                return rspBO;
            }
            // On success only busiMsg is set; busiCode is not.
            rspBO.setBusiMsg("属性删除成功");
            return rspBO;
        } else {
            rspBO.setBusiCode("8888");
            rspBO.setBusiMsg("属性已被使用，无法删除");
            return rspBO;

        }
    }
}
