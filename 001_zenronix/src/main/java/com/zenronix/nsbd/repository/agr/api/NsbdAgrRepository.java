package com.zenronix.nsbd.repository.agr.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdAgreementInfoPO;

/**
 * 协议信息 Repository
 */
public interface NsbdAgrRepository extends IService<NsbdAgreementInfoPO> {
}
