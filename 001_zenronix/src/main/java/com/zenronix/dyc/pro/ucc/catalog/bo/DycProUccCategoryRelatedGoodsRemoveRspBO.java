/*
 * Removal response with no fields of its own beyond DycBaseSaasRspBO.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;
import lombok.Data;

/**
 * 目录移除关联商品出参
 */
@Data
public class DycProUccCategoryRelatedGoodsRemoveRspBO extends DycBaseSaasRspBO {

    private static final long serialVersionUID = 1503626380402419925L;
}
