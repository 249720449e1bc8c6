/*
 * Maps the two supplier catalog check states to integer codes 1 and 2, each with a Chinese display
 * description.
 */
package com.zenronix.nsbd.enums;

/**
 * 供应商目录校验状态
 */
public enum SupplierCatalogCheckStatus {
    FINISH_CHECK(1,"已核查"),
    WAIT_CHECK(2,"核查中");

    private Integer checkStatus;

    private String desc;

    SupplierCatalogCheckStatus(Integer checkStatus,String desc){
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
