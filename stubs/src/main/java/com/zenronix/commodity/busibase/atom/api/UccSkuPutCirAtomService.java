package com.zenronix.commodity.busibase.atom.api;

import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.busibase.atom.bo.UccSkuPutCirReqBO;
import com.zenronix.commodity.dao.UccSkuPutCirMapper;
import com.zenronix.commodity.po.UccSkuPutCirPo;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;

/**
 * Stand-in for the commodity centre's shelf-cycle service: each request is kept as a row of
 * ucc_sku_put_cir.
 */
@Service
public class UccSkuPutCirAtomService {

    @Resource
    private UccSkuPutCirMapper uccSkuPutCirMapper;

    public void dealSkuPutCir(UccSkuPutCirReqBO reqBO) {
        uccSkuPutCirMapper.insert(JSON.parseObject(JSON.toJSONString(reqBO), UccSkuPutCirPo.class));
    }
}
