/*
 * Maps a brand_info row that pairs one brand with one supplier and stores both names next to their
 * ids. MyBatis-Plus binds it to the table by name.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 品牌商信息表：一个品牌的一个供应商
 */
@Data
@TableName("brand_info")
public class BrandInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * AUTO leaves this key to the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    /**
     * 品牌ID
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 供应商ID
     */
    private Long vendorId;
    /**
     * 供应商名称
     */
    private String vendorName;
}
