package com.zenronix.dyc.base.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's response BO of the SaaS layer.
 */
@Data
public class DycBaseSaasRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String busiMsg;
}
