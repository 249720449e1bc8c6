package com.zenronix.dyc.base.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's response BO of the centre layer. A response starts as a
 * success ("0000"), as the callers that check {@code respCode} expect of a service that returns
 * normally.
 */
@Data
public class DycBaseCentreRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode = "0000";

    private String respDesc = "成功";
}
