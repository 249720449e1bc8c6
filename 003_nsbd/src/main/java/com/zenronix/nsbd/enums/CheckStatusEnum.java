/*
 * Lists crawl check states, each pairing a numeric code (1 in progress, 2 succeeded, 9 failed)
 * with a display description.
 */
package com.zenronix.nsbd.enums;

public enum CheckStatusEnum {

    PULL_ING(1, "爬取中"),
    SUCCESS(2, "爬取成功"),
    FAIL(9, "失败");

    private Integer checkStatus;

    private String desc;

    CheckStatusEnum(Integer checkStatus, String desc) {
        this.checkStatus = checkStatus;
        this.desc = desc;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public String getDesc() {
        return desc;
    }
}
