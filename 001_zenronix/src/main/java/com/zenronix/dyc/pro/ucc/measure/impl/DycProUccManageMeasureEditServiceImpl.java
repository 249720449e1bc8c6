/*
 * Exposes a POST endpoint that edits a batch of measurement units. judge checks that the list is
 * non-empty, that names are unique within the batch and that each entry has an id and a type. The
 * request's top-level properties are then copied into an edit data object, the entry list is
 * converted by JSON round trip, and the repository is called once for the whole batch. Repository
 * failures become a business exception with a fixed message.
 */
package com.zenronix.dyc.pro.ucc.measure.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureDO;
import com.zenronix.dyc.pro.ucc.measure.UccCommodityMeasureEditReqDO;
import com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureEditService;
import com.zenronix.dyc.pro.ucc.measure.api.UccMeasureRepository;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditReqBO;
import com.zenronix.dyc.pro.ucc.measure.bo.DycProUccManageMeasureEditRspBO;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.measure.api.DycProUccManageMeasureEditService")
public class DycProUccManageMeasureEditServiceImpl implements DycProUccManageMeasureEditService {

    @Autowired
    private UccMeasureRepository measureRepository;

    @Override
    @PostMapping("editMeasure")
    public DycProUccManageMeasureEditRspBO editMeasure(@RequestBody DycProUccManageMeasureEditReqBO reqBO) {
        // 必要字段校验
        judge(reqBO);
        // BeanUtils copies top-level properties with matching names, such as the inherited user
        // info; the entry list is then replaced below with elements of the data-object type.
        UccCommodityMeasureEditReqDO editMeasureReqDO = new UccCommodityMeasureEditReqDO();
        // 转换入参
        BeanUtils.copyProperties(reqBO, editMeasureReqDO);
        // Each entry is converted by matching property names, so only fields present in both types
        // reach the repository.
        List<UccCommodityMeasureDO> editMeasureDOS = JSON.parseArray(JSON.toJSONString(reqBO.getMeasureInfo()), UccCommodityMeasureDO.class);
        editMeasureReqDO.setMeasureInfo(editMeasureDOS);
        try {
            // 调用依赖服务
            measureRepository.editMeasure(editMeasureReqDO);
        } catch (Exception e) {
            // Callers receive only this fixed message; the caught exception is not passed on with
            // it.
            throw new ZTBusinessException("修改服务调用失败");
        }

        return new DycProUccManageMeasureEditRspBO();
    }

    private void judge(DycProUccManageMeasureEditReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getMeasureInfo())) {
            throw new ZTBusinessException("计量单位集合数据不能为空");
        }
        // 判断入参集合里面是否有计量单位名称相同的数据
        List<String> measureNameList = reqBO.getMeasureInfo().stream().map(DycProUccManageMeasureEditBO::getMeasureName).collect(Collectors.toList());
        // Null names are removed so they neither break the sort nor count as duplicates; several
        // entries without a name are allowed in one batch.
        measureNameList.removeIf(Objects::isNull);
        // Natural string order places equal names next to each other, which the loop below depends
        // on. The comparison is case-sensitive, so "Kg" and "kg" count as different names.
        measureNameList.sort(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // After sorting, each name is compared only with the one before it, e.g. [kg, box, kg]
        // sorts to [box, kg, kg] and the check fails at index 2.
        for (int i = 0; i < measureNameList.size(); i++) {
            if (i != 0) {
                if (measureNameList.get(i).equals(measureNameList.get(i-1))) {
                    // 集合里面有相同的计量名称
                    throw new ZTBusinessException("入参集合里有相同的计量单位名称");
                }
            }
        }
        // Every entry must have an id and a type; the first entry missing either one aborts the
        // whole batch before the repository is called.
        for (int i = 0; i < reqBO.getMeasureInfo().size(); i++) {
            if (reqBO.getMeasureInfo().get(i).getMeasureId() == null) {
                throw new ZTBusinessException("计量单位ID不能为空");
            }
            if (reqBO.getMeasureInfo().get(i).getMeasureType() == null) {
                throw new ZTBusinessException("计量单位类型需要用作校验，不能为空");
            }
        }
    }
}
