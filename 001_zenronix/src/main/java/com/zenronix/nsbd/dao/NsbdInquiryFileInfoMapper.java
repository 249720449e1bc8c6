package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;

/**
 * 询价附件表 Mapper
 */
public interface NsbdInquiryFileInfoMapper extends BaseMapper<NsbdInquiryFileInfoPO> {
}
