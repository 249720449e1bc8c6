/*
 * Criteria for UccCommodityRepositoryImpl.selectListPage, which passes the whole object to its
 * mapper query and resolves a null pageNo or pageSize to 1 or 10 before paging.
 */
package com.zenronix.dyc.pro.ucc.commodity;

import lombok.Data;

import java.io.Serializable;

/**
 * 类目关联商品（商品类型）分页查询条件DO
 */
@Data
public class UccCommodityTypeSelectListPageReqDO implements Serializable {

    private static final long serialVersionUID = -1432356713093645518L;

    private Integer pageNo;

    private Integer pageSize;

    /**
     * 关联类目id
     */
    private Long guideCatalogId;

    /**
     * 商品名称（模糊）
     */
    private String commodityTypeName;

    /**
     * 商品状态
     */
    private Integer commodityTypeStatus;

    /**
     * 查询类型：1 已关联该类目的商品，2 未关联（待选）的商品，其他 全部（relId 标明关联）
     */
    private Integer queryType;
}
