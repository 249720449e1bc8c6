package com.zenronix.nsbd.repository.agr.api;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenronix.nsbd.po.NsbdAgreementSyncTempPO;

/**
 * 协议同步临时表 Repository
 */
public interface NsbdAgreementSyncTempRepository extends IService<NsbdAgreementSyncTempPO> {
}
