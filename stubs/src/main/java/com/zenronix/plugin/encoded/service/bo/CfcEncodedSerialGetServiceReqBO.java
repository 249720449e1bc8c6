package com.zenronix.plugin.encoded.service.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the serial-number service's request: the centre and the rule the serial is made by.
 */
@Data
public class CfcEncodedSerialGetServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String center;

    private String encodedRuleCode;
}
