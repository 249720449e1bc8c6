package com.zenronix.dyc.pro.ucc.constant;

/**
 * 公共状态：0 停用，1 启用
 */
public enum PublicStatusEnum {
    STOP(0, "停用"),
    START(1, "启用");

    public final Integer code;

    public final String desc;

    PublicStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Answers the status of the code, or null when the code is unknown or null.
     */
    public static PublicStatusEnum getPublicStatusDesc(Integer code) {
        for (PublicStatusEnum status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }
}
