/*
 * Exposes a POST endpoint that takes a consultation service charge request, serializes it to JSON
 * with fastjson and publishes it through a named message producer under a topic and tag read from
 * configuration. Control goes straight from the request body to the producer send, and the caller
 * gets back an empty response object that carries nothing about the send.
 */
package com.zenronix.nsbd.charge.producer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.nsbd.charge.api.NsbdUccTestConsultationServiceFeeMqProducerService;
import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddConsultationServiceChargeRspBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.charge.api.NsbdUccTestConsultationServiceFeeMqProducerService")
public class NsbdUccTestConsultationServiceFeeMqProducerServiceImpl implements NsbdUccTestConsultationServiceFeeMqProducerService {

    private static final Logger log = LoggerFactory.getLogger(NsbdUccTestConsultationServiceFeeMqProducerServiceImpl.class);

    /**
     * Injected by bean name, so this binds to the producer registered as
     * uccConsultationServiceFeeMqProvider rather than to any other ProxyMessageProducer.
     */
    @Resource(name = "uccConsultationServiceFeeMqProvider")
    private ProxyMessageProducer uccConsultationServiceFeeMqProvider;

    @Value("${CONSULTATION_SERVICE_FEE_TOPIC}")
    private String CONSULTATION_SERVICE_FEE_TOPIC;

    @Value("${CONSULTATION_SERVICE_FEE_TAG}")
    private String CONSULTATION_SERVICE_FEE_TAG;

    @Override
    @PostMapping("testConsultationServiceFeeMqProducer")
    public NsbdAddConsultationServiceChargeRspBO testConsultationServiceFeeMqProducer(@RequestBody NsbdAddConsultationServiceChargeInfoReqBO reqBo) {
        // The whole request object becomes the message body; if send throws, the exception leaves
        // this method and no response is built.
        uccConsultationServiceFeeMqProvider.send(new ProxyMessage(CONSULTATION_SERVICE_FEE_TOPIC, CONSULTATION_SERVICE_FEE_TAG, JSON.toJSONString(reqBo)));
        return new NsbdAddConsultationServiceChargeRspBO();
    }

}
