/*
 * Returns the detail of one brand by id, with its status and type codes turned into readable
 * descriptions. The brand is looked up through the repository with a query object that carries
 * only the id. The first matching row is copied into the response through a JSON round trip. The
 * two codes are then resolved through PublicStatusEnum and PublicBrandType.
 */
package com.zenronix.dyc.pro.ucc.brand.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.pro.ucc.brand.UccBrandDO;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccBranRepository;
import com.zenronix.dyc.pro.ucc.brand.api.DycProUccManagerBrandInfoService;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerBrandInfoReqBo;
import com.zenronix.dyc.pro.ucc.brand.bo.UccManagerBrandInfoRspBo;
import com.zenronix.dyc.pro.ucc.constant.PublicBrandType;
import com.zenronix.dyc.pro.ucc.constant.PublicStatusEnum;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.brand.api.DycProUccManagerBrandInfoService")
public class DycProUccManagerBrandInfoServiceImpl implements DycProUccManagerBrandInfoService {

    @Autowired
    private DycProUccBranRepository repository;

    @Override
    @PostMapping("qryBrandDetail")
    public UccManagerBrandInfoRspBo qryBrandDetail(@RequestBody UccManagerBrandInfoReqBo reqBo) {
        //创建返回值
        UccManagerBrandInfoRspBo rspBo = new UccManagerBrandInfoRspBo();
        //判空条件
        if(ObjectUtils.isEmpty(reqBo.getBrandId())){
            // A missing or empty brand id is answered with business code 8888 and a message
            // instead of an exception.
            rspBo.setBusiCode("8888");
            rspBo.setBusiMsg("品牌ID不能为空");
            return rspBo;
        }
        //创建查询的实体
        UccBrandDO uccBrandDO = new UccBrandDO();
        //赋值
        uccBrandDO.setBrandId(reqBo.getBrandId());
        //查询实体
        List<UccBrandDO> uccBrandDOS = repository.selectBy(uccBrandDO);

        // When no row matches, the freshly created response goes back with no business code and no
        // brand data; when several match, only the first is used.
        if(!ObjectUtils.isEmpty(uccBrandDOS) && !ObjectUtils.isEmpty(uccBrandDOS.get(0))) {
            // The JSON round trip copies each property whose name matches between the brand object
            // and the response, replacing the earlier response object.
            rspBo = JSON.parseObject(JSON.toJSONString(uccBrandDOS.get(0)), UccManagerBrandInfoRspBo.class);
            // An unknown status or type code is treated as an error rather than a blank
            // translation: an empty lookup result throws a RuntimeException.
            if(ObjectUtils.isEmpty(PublicStatusEnum.getPublicStatusDesc(rspBo.getBrandStatus()))){
                throw new RuntimeException("品牌状态不存在");
            }
            rspBo.setBrandStatusTranslation(PublicStatusEnum.getPublicStatusDesc(rspBo.getBrandStatus()).desc);
            if(ObjectUtils.isEmpty(PublicBrandType.getPublicStatusDesc(rspBo.getBrandType()))){
                throw new RuntimeException("品牌类型不存在");
            }
            rspBo.setBrandTypeTranslation(PublicBrandType.getPublicStatusDesc(rspBo.getBrandType()).desc);
        }
        return rspBo;
    }
}
