package com.zenronix.nsbd.repository.agr.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdAgreementFileInfoPO;

/**
 * 协议附件信息 Repository
 */
public interface NsbdAgrAgreementFileInfoRepository extends IService<NsbdAgreementFileInfoPO> {
}
