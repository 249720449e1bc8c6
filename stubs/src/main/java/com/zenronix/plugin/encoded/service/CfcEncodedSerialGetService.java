package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import org.springframework.stereotype.Component;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's serial-number service. A serial is the rule code, the day and a
 * counter kept per rule and day in this process, e.g. INQUIRY_ORDER20261217000001.
 */
@Component
public class CfcEncodedSerialGetService {

    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

    public CfcEncodedSerialGetServiceRspBO getEncodedSerial(CfcEncodedSerialGetServiceReqBO reqBO) {
        String prefix = reqBO.getEncodedRuleCode() + new SimpleDateFormat("yyyyMMdd").format(new Date());
        long next = counters.computeIfAbsent(reqBO.getCenter() + prefix, k -> new AtomicLong(System.currentTimeMillis() % 100000 * 10)).incrementAndGet();
        CfcEncodedSerialGetServiceRspBO rspBO = new CfcEncodedSerialGetServiceRspBO();
        rspBO.setSerialNoList(Collections.singletonList(prefix + String.format("%06d", next % 1000000)));
        return rspBO;
    }
}
