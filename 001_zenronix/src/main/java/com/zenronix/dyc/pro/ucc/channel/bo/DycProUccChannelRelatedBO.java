/*
 * Describes one guide catalog entry as seen from a channel: its id, code, name, level, status and
 * parent id. It also carries a flag saying whether the entry is already linked to that channel.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DycProUccChannelRelatedBO implements Serializable {

    private static final long serialVersionUID = 3273289767706963418L;

    /**
     * 目录ID
     */
    private Long guideCatalogId;
    /**
     * 目录编码
     */
    private String catalogCode;
    /**
     * 目录名称
     */
    private String catalogName;
    /**
     * 目录级次 1-5
     */
    private Integer catalogLevel;
    /**
     * 目录状态 0-待启用 1-启用 2-停用 3-失效
     */
    private Integer catalogStatus;
    /**
     * 目录状态描述
     */
    private String catalogStatusDesc;
    /**
     * 上级目录ID
     */
    private Long upperCatalogId;
    /**
     * 是否关联频道，0否1是
     */
    private Integer isRel;

}
