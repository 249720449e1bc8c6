/*
 * Answers a to-do lookup for an inquiry document. After the request is validated, the inquiry is
 * loaded by its object ID, and its creating organization and creating user are returned together
 * with a JSON string that holds the inquiry number. A missing field or an unknown inquiry ends the
 * call with an exception, not with an error code in the response.
 */
package com.zenronix.nsbd.ability.todo.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.nsbd.ability.todo.api.UccInqTodoQryAbilityService;
import com.zenronix.nsbd.ability.todo.bo.UccInqTodoQryAbilityExtBO;
import com.zenronix.nsbd.ability.todo.bo.UccInqTodoQryAbilityReqBO;
import com.zenronix.nsbd.ability.todo.bo.UccInqTodoQryAbilityRspBO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Transactional
@RestController
@RequestMapping(path = "UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.ability.todo.api.UccInqTodoQryAbilityService")
public class UccInqTodoQryAbilityServiceImpl implements UccInqTodoQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(UccInqTodoQryAbilityServiceImpl.class);


    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;
    /**
     * 待办查询能力
     */
    @PostMapping(path = "qryTodoInfo")
    public UccInqTodoQryAbilityRspBO qryTodoInfo(@RequestBody UccInqTodoQryAbilityReqBO reqBO)
    {
        // 参数校验
        check(reqBO);
        UccInqTodoQryAbilityRspBO rspBO = new UccInqTodoQryAbilityRspBO();

        // 查询询价单
        NsbdInquiryInfoPO nsbdInquiryInfoPO = nsbdInquiryInfoRepository.getById(reqBO.getObjId());
        // An object ID that matches no inquiry is rejected here with a business exception, after
        // the request itself has passed validation.
        if(null == nsbdInquiryInfoPO){
            throw new ZTBusinessException("未查询到待办相关信息");
        }

        // 组装扩展参数
        UccInqTodoQryAbilityExtBO extBO = new UccInqTodoQryAbilityExtBO();
        // 询价单号
        extBO.setInquiryNo(nsbdInquiryInfoPO.getInquiryNo());

        // 采购单位ID取创建组织ID
        rspBO.setPurOrgId(nsbdInquiryInfoPO.getCreateOrgId());

        rspBO.setObjCreateUserId(nsbdInquiryInfoPO.getCreateUserId());

        // The extension object is sent as a serialized JSON string, and only the inquiry number is
        // set on it, so the caller receives a document with just that one key filled in.
        String json = JSONObject.toJSONString(extBO);
        rspBO.setParamJson(json);
        // The code "0000" is set only on this path, because every failure leaves the method by
        // throwing an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 入参检验
    private void check(UccInqTodoQryAbilityReqBO reqBO) {

        // The three fields are checked in order, share ID, object ID and object type, and the
        // first null one raises code 8888 with its own message.
        if(null == reqBO.getShareId()){
            throw new BaseBusinessException("8888","分库建id不能为空");
        }

        if(null == reqBO.getObjId()){
            throw new BaseBusinessException("8888","单据ID不能为空");
        }

        if(null == reqBO.getObjType()){
            throw new BaseBusinessException("8888","单据类型不能为空");
        }
    }
}
