/*
 * Carries crawler collection results for one transaction: a transaction number plus a list of SKU
 * entries. Each SKU entry wraps one CollectionResult, which holds the captured listing data and a
 * list of picture entries. Lombok generates accessors, equals/hashCode and toString for the outer
 * class and every nested class. Every class in the graph implements Serializable, so the whole
 * request can be serialized.
 */
package com.zenronix.nsbd.supervise.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class NsbdCrawlerResultReqBO  implements Serializable {

    private String transactionNo;
    private List<SkuInfo> skuInfos;

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class SkuInfo implements Serializable{
        /**
         * Each SkuInfo holds exactly one result, so per-SKU data is read one level down through
         * getCollectionResult().
         */
        private CollectionResult collectionResult;
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class CollectionResult implements Serializable {
        private Long skuId;
        private Integer taskStatus;
        private String changeTime;
        private String channelSkuId;
        private String title;
        private Long marketPrice;
        private Long salesPrice;
        private String isSelf;
        private String supplierName;
        /**
         * Picture entries each carry a URL and a type string.
         */
        private List<PicInfo> picList;
        private String screenshot;
        private String detailPic;
        private String brandName;
        private String categoryCode;
        private String categoryName;
        private Integer skuStatus;
        private String isFlagshipStore;
        private String comment;
        private String packageList;
        private String desc;
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class PicInfo implements Serializable {
        private String imgUrl;
        private String imgType;
    }
}
