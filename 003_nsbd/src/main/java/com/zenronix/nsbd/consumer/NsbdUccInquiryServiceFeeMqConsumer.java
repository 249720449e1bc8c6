/*
 * Consumes inquiry service fee messages. It parses each JSON body into an inquiry charge request,
 * calls the charge service, and saves the result or the error as a business log entry. Both paths
 * go through writeLog, which adds the caller name and the inquiry fee type. onMessage returns
 * CONSUME_SUCCESS on every path, so failed messages are visible only in the business log.
 */
package com.zenronix.nsbd.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.commodity.busibase.atom.api.UccSystemBusiLogCreateAtomService;
import com.zenronix.commodity.busibase.atom.bo.UccSystemBusiLogCreateAtomReqBO;
import com.zenronix.dyc.pro.ucc.constant.UccConstants;
import com.zenronix.nsbd.charge.api.NsbdAddInquiryServiceChargeInfoService;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeInfoReqBO;
import com.zenronix.nsbd.charge.bo.NsbdAddInquiryServiceChargeRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Extending the message config lets the configuration class set the ID, subject and tags directly
 * on this consumer object.
 */
public class NsbdUccInquiryServiceFeeMqConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(NsbdUccInquiryServiceFeeMqConsumer.class);

    /**
     * Injected because the configuration class registers this instance as a bean.
     */
    @Autowired
    private NsbdAddInquiryServiceChargeInfoService nsbdAddInquiryServiceChargeInfoService;

    @Autowired
    private UccSystemBusiLogCreateAtomService uccSystemBusiLogCreateAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The raw body is stored before parsing starts, so it is kept even when the JSON is
        // malformed.
        UccSystemBusiLogCreateAtomReqBO uccSystemBusiLogCreateAtomReqBO = new UccSystemBusiLogCreateAtomReqBO();
        uccSystemBusiLogCreateAtomReqBO.setReqParam(message.getContent());
        try {
            log.info("询价服务费消费者：{}", message.getContent());
            // If parsing fails, the exception skips the service call and leads to a log entry with
            // logFlag FAIL, failureCount 1 and the stack trace as failureReason.
            NsbdAddInquiryServiceChargeInfoReqBO nsbdAddInquiryServiceChargeInfoReqBO = JSON.parseObject(message.getContent(), NsbdAddInquiryServiceChargeInfoReqBO.class);
            NsbdAddInquiryServiceChargeRspBO nsbdAddInquiryServiceChargeRspBO = nsbdAddInquiryServiceChargeInfoService.addInquiryServiceChargeInfo(nsbdAddInquiryServiceChargeInfoReqBO);
            // The success entry holds the service response serialized as JSON, with no log flag
            // set.
            uccSystemBusiLogCreateAtomReqBO.setRspParam(JSON.toJSONString(nsbdAddInquiryServiceChargeRspBO));
        } catch (Exception e) {
            // rspParam gets only the exception's toString, and the full trace goes into
            // failureReason.
            uccSystemBusiLogCreateAtomReqBO.setRspParam(e.toString());
            uccSystemBusiLogCreateAtomReqBO.setLogFlag(UccConstants.LogFlag.FAIL);
            uccSystemBusiLogCreateAtomReqBO.setFailureCount(1);
            uccSystemBusiLogCreateAtomReqBO.setFailureReason(ExceptionUtil.stacktraceToString(e));
            writeLog(uccSystemBusiLogCreateAtomReqBO);
            // Success is returned here too, so the message does not report a failed consume.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        writeLog(uccSystemBusiLogCreateAtomReqBO);
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Common fields are set, then the entry is saved. A failure while saving is only logged, so
     * onMessage still returns normally.
     */
    private void writeLog(UccSystemBusiLogCreateAtomReqBO uccSystemBusiLogCreateAtomReqBO) {
        // This is a literal class name, so it must be kept in step if the class is renamed or
        // moved.
        uccSystemBusiLogCreateAtomReqBO.setCallService("com.zenronix.nsbd.consumer.NsbdUccInquiryServiceFeeMqConsumer");
        uccSystemBusiLogCreateAtomReqBO.setBusiType(UccConstants.ServiceFeeType.INQUIRY_SERVICE_FEE);
        try {
            uccSystemBusiLogCreateAtomService.createSystemBusiLog(uccSystemBusiLogCreateAtomReqBO);
        } catch (Exception e) {
            log.error("记录业务日志失败:{}", e.toString());
        }
    }
}
