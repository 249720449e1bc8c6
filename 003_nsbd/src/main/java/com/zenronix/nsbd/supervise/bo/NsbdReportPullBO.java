/*
 * Carries a pulled report for one transaction number as a list of per-SKU entries, each wrapping a
 * collection result with status, prices, images, category and package data. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for the outer class and each nested class.
 */
package com.zenronix.nsbd.supervise.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NsbdReportPullBO implements Serializable {

    private String transactionNo;
    /**
     * The element type is NsbdCrawlerResultReqBO.SkuInfo, not the SkuInfo declared below, so
     * entries must be built from that class.
     */
    private List<NsbdCrawlerResultReqBO.SkuInfo> skuInfos;

    @Data
    public static class SkuInfo {
        //采集结果
        private NsbdCrawlerResultReqBO.CollectionResult collectionResult;
    }

    /**
     * Prices are whole fen held in Long, so they read as null when absent. isSelf and
     * isFlagshipStore hold text, not booleans. picList holds NsbdCrawlerResultReqBO.PicInfo items,
     * not the PicInfo declared below.
     */
    @Data
    public static class CollectionResult {
        //北六：skuId或packageId
        private Long skuId;
        //采集状态，COL_SUCCESS-采集成功；COL_FAIL-采集失败；TIME_OUT-采集超时；NOT_EXISTS-商品不存在
        private String taskStatus;
        //采集时间
        private String changeTime;
        //渠道skuId
        private String channelSkuId;
        //商品名称
        private String title;
        //市场价（分）
        private Long marketPrice;
        //销售价（分）
        private Long salesPrice;
        //是否自营，true/false
        private String isSelf;
        //供应商名称
        private String supplierName;
        //图片信息
        private List<NsbdCrawlerResultReqBO.PicInfo> picList;
        //主图
        private String screenshot;
        //详情页截图
        private String detailPic;
        //品牌名称
        private String brandName;
        //采集商品叶子分类id
        private String categoryCode;
        //采集商品叶子分类名称
        private String categoryName;
        //采集商品状态，1-上架；0-下架
        private Integer skuStatus;
        //是否旗舰店:true-是;false-否
        private String isFlagshipStore;
        //采集套餐评论（天猫，套餐专属,和skuId评论独立）
        private String comment;
        //套餐内号码list[['手机号码','介绍','类型'],  ['手机号码','介绍','类型']],类型：MAIN-主卡；DEPUTY-副卡；JOIN_FAMILY-入网家庭成员；POSSESS_FAMILY-持有家庭成员
        private String packageList;
        //采集商品详情描述
        private String desc;
    }

    @Data
    public static class PicInfo {
        //图片链接
        private String imgUrl;
        //图片类型:1-主图；3-详情图
        private String imgType;
    }
}
