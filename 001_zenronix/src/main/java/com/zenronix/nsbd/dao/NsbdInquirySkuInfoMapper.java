package com.zenronix.nsbd.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;

/**
 * 询价商品表 Mapper
 */
public interface NsbdInquirySkuInfoMapper extends BaseMapper<NsbdInquirySkuInfoPO> {
}
