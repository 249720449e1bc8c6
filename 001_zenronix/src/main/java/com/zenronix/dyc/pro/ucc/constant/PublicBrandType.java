package com.zenronix.dyc.pro.ucc.constant;

/**
 * 品牌类型：1 商品品牌，2 商城品牌
 */
public enum PublicBrandType {
    BRAND_TYPE_PRODUCT(1, "商品品牌"),
    MALL_TYPE_PRODUCT(2, "商城品牌");

    public final Integer code;

    public final String desc;

    PublicBrandType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Answers the brand type of the code, or null when the code is unknown or null.
     */
    public static PublicBrandType getPublicStatusDesc(Integer code) {
        for (PublicBrandType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
