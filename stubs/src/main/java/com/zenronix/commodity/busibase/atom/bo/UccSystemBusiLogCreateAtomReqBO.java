package com.zenronix.commodity.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the commodity centre's business-log entry: which service wrote it, for which
 * business type, with the request and answer and, on failure, the flag, count and reason.
 */
@Data
public class UccSystemBusiLogCreateAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer busiType;

    private String callService;

    private String reqParam;

    private String rspParam;

    private Integer logFlag;

    private Integer failureCount;

    private String failureReason;
}
