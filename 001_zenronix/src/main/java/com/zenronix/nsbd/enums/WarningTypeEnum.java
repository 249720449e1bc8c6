/*
 * Lists the two supplier catalog warning reasons, a failed link and a price warning, as integer
 * codes 0 and 1. Each has a short label and a longer Chinese explanation.
 */
package com.zenronix.nsbd.enums;

/**
 * 供应商目录预警原因
 */
public enum WarningTypeEnum {
    LINK_VAIL(0,"链接失效","无法获取价格"),
    PRICE_WARN(1,"价格预警","折扣率监管，折扣率>协议折扣率");

    private Integer warningType;

    private String desc;

    private String warinReasion;

    WarningTypeEnum(Integer warningType, String desc, String warinReasion){
        this.warningType = warningType;
        this.desc = desc;
        this.warinReasion = warinReasion;
    }

    public Integer getWarningType() {
        return warningType;
    }

    public String getDesc() {
        return desc;
    }

    public String getWarinReasion() {
        return warinReasion;
    }
}
