package com.zenronix.commodity.busibase.atom.api;

import com.zenronix.commodity.busibase.atom.bo.UccSystemBusiLogCreateAtomReqBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import java.util.Date;

/**
 * Stand-in for the commodity centre's business-log atom service: keeps each entry as a row of
 * ucc_system_busi_log. Like the centre's own service, it writes on its own, so an entry stays
 * when the caller's transaction rolls back.
 */
@Service
public class UccSystemBusiLogCreateAtomService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void createSystemBusiLog(UccSystemBusiLogCreateAtomReqBO reqBO) {
        jdbcTemplate.update("INSERT INTO ucc_system_busi_log (busi_type, call_service, req_param, rsp_param, log_flag,"
                        + " failure_count, failure_reason, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                reqBO.getBusiType(), reqBO.getCallService(), reqBO.getReqParam(), reqBO.getRspParam(), reqBO.getLogFlag(),
                reqBO.getFailureCount(), reqBO.getFailureReason(), new Date());
    }
}
