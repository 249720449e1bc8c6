package com.zenronix.nsbd.repository.inquiry.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenronix.nsbd.dao.NsbdInquiryFileInfoMapper;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;

import org.springframework.stereotype.Service;

/**
 * 询价附件仓储实现
 */
@Service
public class NsbdInquiryFileInfoRepositoryImpl extends ServiceImpl<NsbdInquiryFileInfoMapper, NsbdInquiryFileInfoPO>
        implements NsbdInquiryFileInfoRepository {
}
