package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;

/**
 * 询价单信息表 Mapper
 */
public interface NsbdInquiryInfoMapper extends BaseMapper<NsbdInquiryInfoPO> {
}
