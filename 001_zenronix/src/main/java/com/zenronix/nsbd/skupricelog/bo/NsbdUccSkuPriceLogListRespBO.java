/*
 * Price log query response; callSuper = false means equals and hashCode compare only the log list,
 * not the inherited base fields.
 */
package com.zenronix.nsbd.skupricelog.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 单品价格日志查询出参 bo：每天最后一条价格
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NsbdUccSkuPriceLogListRespBO extends DycBaseCentreRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 价格日志 */
    private List<NsbdUccSkuPriceLogBO> nsbdUccSkuPriceLogList;
}
