/*
 * Exposes a POST endpoint that deletes measurement units by a list of ids. judge rejects a missing
 * or empty list, then the whole list goes to the repository in one call. Any exception from the
 * repository is replaced by a business exception with a fixed message, and success returns an
 * empty response.
 */
package com.zenronix.dyc.pro.ucc.measure.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureDeleteService;
import com.zenronix.dyc.pro.ucc.measure.api.UccMeasureRepository;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureDeleteReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureDeleteRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureDeleteService")
public class DycProUccManageMeasureDeleteServiceImpl implements DycProUccManageMeasureDeleteService {

    @Autowired
    private UccMeasureRepository measureRepository;

    @Override
    @PostMapping("deleteMeasure")
    public DycProUccManageMeasureDeleteRspBO deleteMeasure(@RequestBody DycProUccManageMeasureDeleteReqBO reqBO) {
        // 必要字段校验
        judge(reqBO);
        // 获取入参
        List<Long> measureIds = reqBO.getMearsureList();
        // The ids are passed exactly as given; duplicates or null ids inside the list are not
        // checked here.
        try {
            // 调用依赖服务
            measureRepository.deleteMeasure(measureIds);
        } catch (Exception e) {
            throw new ZTBusinessException("删除服务调用失败");
        }

        return new DycProUccManageMeasureDeleteRspBO();
    }

    /**
     * CollectionUtils.isEmpty treats a null list and an empty list alike, so both are rejected.
     */
    private void judge(DycProUccManageMeasureDeleteReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getMearsureList())) {
            throw new ZTBusinessException("计量单位Id数据不能为空");
        }
    }
}
