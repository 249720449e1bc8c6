package com.zenronix.dyc.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the base framework's paged request of the SaaS layer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DycBaseSaasPageReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo = 1;

    private Integer pageSize = 10;
}
