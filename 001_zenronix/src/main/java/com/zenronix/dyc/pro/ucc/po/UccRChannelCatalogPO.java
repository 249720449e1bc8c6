/*
 * Link row tying one channel to one guide catalog, stored in ucc_r_channel_catalog and accessed
 * through UccRChannelCatalogMapper.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 频道与导购类目关联表
 */
@Data
@TableName("ucc_r_channel_catalog")
public class UccRChannelCatalogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID: MyBatis-Plus generates the key when it is null at insert.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long relId;

    private Long channelId;

    private Long guideCatalogId;
}
