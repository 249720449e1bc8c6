package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.repository.inquiry.NsbdInquirySupplierAppliedInquiryDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 询价参与供应商表 Mapper
 */
public interface NsbdInquiryInviteSupplierInfoMapper extends BaseMapper<NsbdInquiryInviteSupplierInfoPO> {

    /**
     * 供应商参与（报名、受邀）的已发布、未删除的询价单，报名时间、发布时间倒序；
     * isQuotes 为空时不按是否报价过滤
     */
    @Select("<script>"
            + "SELECT i.*, s.current_quote_turn AS login_supplier_current_quote_turn, s.is_quote, s.participate_mode, s.apply_time,"
            + " (SELECT q.quote_id FROM nsbd_inquiry_invite_supplier_quote_info q WHERE q.invite_id = s.invite_id AND q.quote_status = #{quoted}"
            + " ORDER BY q.quote_time DESC LIMIT 1) AS quote_id"
            + " FROM nsbd_inquiry_invite_supplier_info s JOIN nsbd_inquiry_info i ON i.inquiry_id = s.inquiry_id"
            + " WHERE s.supplier_id = #{supplierId} AND i.del_flag = 0 AND i.inquiry_status &gt;= #{published}"
            + "<if test='isQuotes != null and isQuotes.size() &gt; 0'> AND s.is_quote IN <foreach collection='isQuotes' item='q' open='(' separator=',' close=')'>#{q}</foreach></if>"
            + "<if test='inquiryNo != null and inquiryNo != \"\"'> AND i.inquiry_no LIKE CONCAT('%', #{inquiryNo}, '%')</if>"
            + "<if test='inquiryName != null and inquiryName != \"\"'> AND i.inquiry_name LIKE CONCAT('%', #{inquiryName}, '%')</if>"
            + "<if test='inquiryStatus != null'> AND i.inquiry_status = #{inquiryStatus}</if>"
            + " ORDER BY s.apply_time DESC, i.publish_time DESC"
            + "</script>")
    Page<NsbdInquirySupplierAppliedInquiryDO> selectAppliedInquiryPage(Page<NsbdInquirySupplierAppliedInquiryDO> page,
                                                                       @Param("supplierId") Long supplierId,
                                                                       @Param("published") Integer published,
                                                                       @Param("quoted") Integer quoted,
                                                                       @Param("isQuotes") List<Integer> isQuotes,
                                                                       @Param("inquiryNo") String inquiryNo,
                                                                       @Param("inquiryName") String inquiryName,
                                                                       @Param("inquiryStatus") Integer inquiryStatus);
}
