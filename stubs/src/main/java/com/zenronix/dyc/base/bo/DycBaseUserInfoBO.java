package com.zenronix.dyc.base.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's request BO: the signed-in user the gateway would fill in.
 * Callers send these fields in the JSON body.
 */
@Data
public class DycBaseUserInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String name;

    private Long orgId;

    private String orgName;

    private String orgPath;

    private Long companyId;

    private String companyName;

    private Long supplierId;

    private String supplierName;
}
