/*
 * Paged query filters for measurement units by type, name, status, a single id or a list of ids,
 * with the paging fields inherited from the base request class.
 */
package com.zenronix.dyc.pro.ucc.measure.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;
import lombok.Data;

import java.util.List;

@Data
public class DycProUccManageMeasureListQryReqBO extends DycBaseSaasPageReqBO {

    private static final long serialVersionUID = -250210333736253636L;

    /**
     * 计量单位类型
     */
    private Integer measureType;

    /**
     * 计量单位名称
     */
    private String measureName;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 计量单位id
     */
    private Long measureId;

    /**
     * 计量单位id集合
     */
    private List<Long> measureIds;
}
