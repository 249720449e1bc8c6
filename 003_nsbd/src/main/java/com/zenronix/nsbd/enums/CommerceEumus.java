/*
 * Ties each supplier to a numeric supplier id, a registered name and a lowercase code used by the
 * crawler. The static lookup walks all constants in declaration order, so the ids need not be
 * sorted.
 */
package com.zenronix.nsbd.enums;

/**
 * 供应商枚举类
 */
public enum CommerceEumus {

    JD(100055L, "北京京东世纪信息技术有限公司","jd"),
    EASCS(100057L, "深圳市怡亚通供应链股份有限公司","eascs"),
    ZKH(100058L, "震坤行工业超市（上海）有限公司","zkh"),
    LXWL(100059L, "领先未来科技集团有限公司","lxwl"),
    EHSY(100060L, "西域智慧供应链（上海）股份公司","ehsy"),
    STBCN(100062L, "史泰博（上海）有限公司","stbchina"),
    CG(100066L, "上海晨光科力普办公用品有限公司","colipu"),
    OFS(100068L, "欧菲斯集团股份有限公司","matemro"),
    QX(100080L, "深圳齐心集团股份有限公司","comix"),
    YCW(100070L, "阳采集团有限公司","ycw");
    private Long supplierId;
    private String supplierName;
    private String crawlerSupplierCode;


    CommerceEumus(Long supplierId, String supplierName, String crawlerSupplierCode) {
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.crawlerSupplierCode = crawlerSupplierCode;
    }

    /**
     * Returns the crawler code of the first constant whose id equals the argument, or null when
     * none matches. A null argument also gives null, since equals is called on each constant's id.
     * Some codes differ from the constant name (OFS maps to "matemro"), so look codes up here
     * rather than deriving them from name().
     */
    public static String getCrawlerSupplierCodeBySupplierId(Long supplierId){
        for (CommerceEumus commer:CommerceEumus.values()) {
            if(commer.getSupplierId().equals(supplierId)){
                return commer.getCrawlerSupplierCode();
            }
        }
        return null;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getCrawlerSupplierCode() {
        return crawlerSupplierCode;
    }
}
