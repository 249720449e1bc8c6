/*
 * Request for adding a catalog node, holding the new node's parent id, code, name, level, status,
 * display and sort settings on top of the DycBaseUserInfoBO base; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

/**
 * @description: 目录新增
 */
@Data
public class DycProUccCategoryAddReqBO extends DycBaseUserInfoBO {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3480714414519344996L;

    /**
     * 上级节点id
     */
    private Long upperCatalogId;

    /**
     * 节点编码
     */
    private String catalogCode;

    /**
     * 节点名称
     */
    private String catalogName;

    /**
     * 节点层级
     */
    private Integer catalogLevel;

    /**
     * 显示模块
     */
    private Integer shopCatalogType;

    /**
     * 目录状态
     */
    private Integer catalogStatus;

    /**
     * 节点地址
     */
    private String forwardUrl;

    /**
     * 排序
     */
    private Integer viewOrder;

    /**
     * 节点id:logo:icon
     */
    private String catalogIdLogo;

    /**
     * 节点类型
     */
    private Integer catalogType;
}
