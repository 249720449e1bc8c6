/*
 * Link row placing one attribute definition in one attribute group. Unlike the catalog link
 * tables, its relId uses IdType.INPUT, so the caller must set it before insert.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 属性组与属性关联表
 */
@Data
@TableName("ucc_rel_prop_grp_prop")
public class UccRelPropGrpPropPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 关联ID
     */
    @TableId(type = IdType.INPUT)
    private Long relId;

    /**
     * 属性组ID
     */
    private Long commodityPropGrpId;

    /**
     * 属性定义ID
     */
    private Long commodityPropDefId;
}
