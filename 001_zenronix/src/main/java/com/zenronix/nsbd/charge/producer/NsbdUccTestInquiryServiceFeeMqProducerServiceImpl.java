/*
 * Mirrors the consultation-fee endpoint for inquiry service charges: a POST body is turned into a
 * fastjson string and sent through the inquiry fee producer with the inquiry topic and tag from
 * configuration. The returned response object is newly created and empty, so it confirms only that
 * send returned without an exception.
 */
package com.zenronix.nsbd.charge.producer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.nsbd.charge.api.NsbdUccTestInquiryServiceFeeMqProducerService;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdUccTestInquiryServiceFeeMqProducerService")
public class NsbdUccTestInquiryServiceFeeMqProducerServiceImpl implements NsbdUccTestInquiryServiceFeeMqProducerService {

    private static final Logger log = LoggerFactory.getLogger(NsbdUccTestInquiryServiceFeeMqProducerServiceImpl.class);

    /**
     * Resolved by bean name, which keeps inquiry messages on their own producer instead of the
     * consultation one.
     */
    @Resource(name = "uccInquiryServiceFeeMqProvider")
    private ProxyMessageProducer uccInquiryServiceFeeMqProvider;

    /**
     * Topic and tag are placeholders resolved from the environment when the bean is created, and
     * they are passed unchanged into every message.
     */
    @Value("${INQUIRY_SERVICE_FEE_TOPIC}")
    private String INQUIRY_SERVICE_FEE_TOPIC;

    @Value("${INQUIRY_SERVICE_FEE_TAG}")
    private String INQUIRY_SERVICE_FEE_TAG;

    @Override
    @PostMapping("testInquiryServiceFeeMqProducer")
    public NsbdAddInquiryServiceChargeRspBO testInquiryServiceFeeMqProducer(@RequestBody NsbdAddInquiryServiceChargeInfoReqBO reqBo) {
        uccInquiryServiceFeeMqProvider.send(new ProxyMessage(INQUIRY_SERVICE_FEE_TOPIC, INQUIRY_SERVICE_FEE_TAG, JSON.toJSONString(reqBo)));
        return new NsbdAddInquiryServiceChargeRspBO();
    }

}
