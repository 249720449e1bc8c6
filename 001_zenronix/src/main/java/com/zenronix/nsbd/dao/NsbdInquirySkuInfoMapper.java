package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquirySupplierQuoteItemDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 询价商品表 Mapper
 */
public interface NsbdInquirySkuInfoMapper extends BaseMapper<NsbdInquirySkuInfoPO> {

    /**
     * 报价明细及其询价商品信息；条件为空时不作限制
     */
    @Select("<script>"
            + "SELECT i.quote_item_id, i.quote_id, i.inquiry_sku_id, i.quote_inc_tax_price, i.quote_total_inc_tax_price,"
            + " i.quote_exc_tax_price, i.quote_total_exc_tax_price, i.quote_desc, i.saving_rate, i.is_min_price, i.is_chosen,"
            + " s.inquiry_sku_name, s.inquiry_sku_desc, s.measure_unit, s.predict_purchase_quantity, s.predict_price, s.tax_rate, s.limit_price_total"
            + " FROM nsbd_inquiry_invite_supplier_quote_item i JOIN nsbd_inquiry_sku_info s ON s.inquiry_sku_id = i.inquiry_sku_id"
            + "<where>"
            + "<if test='inquiryId != null'> s.inquiry_id = #{inquiryId}</if>"
            + "<if test='quoteId != null'> AND i.quote_id = #{quoteId}</if>"
            + "<if test='isChosen != null'> AND i.is_chosen = #{isChosen}</if>"
            + "</where>"
            + " ORDER BY i.quote_id, s.inquiry_sku_id"
            + "</script>")
    List<NsbdInquirySupplierQuoteItemDO> selectQuoteItemList(@Param("inquiryId") Long inquiryId, @Param("quoteId") Long quoteId,
                                                            @Param("isChosen") Integer isChosen);
}
