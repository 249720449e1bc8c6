package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquirySkuInfoMapper;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import org.springframework.stereotype.Service;

/**
 * 询价商品仓储实现
 */
@Service
public class NsbdInquirySkuInfoRepositoryImpl extends ServiceImpl<NsbdInquirySkuInfoMapper, NsbdInquirySkuInfoPO>
        implements NsbdInquirySkuInfoRepository {
}
