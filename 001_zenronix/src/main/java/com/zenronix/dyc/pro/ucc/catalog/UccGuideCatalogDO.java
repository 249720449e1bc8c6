package com.zenronix.dyc.pro.ucc.catalog;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 导购类目DO: one category, with the shown values the list queries add (dictionary texts, whether
 * it has children, whether it is related to a channel).
 */
@Data
public class UccGuideCatalogDO implements Serializable {

    private static final long serialVersionUID = -2817395517329021847L;

    /**
     * 导购类目id
     */
    private Long guideCatalogId;

    /**
     * 上级类目id
     */
    private Long upperCatalogId;

    /**
     * 类目编码
     */
    private String catalogCode;

    /**
     * 类目名称
     */
    private String catalogName;

    /**
     * 类目层级 1-5
     */
    @DictField(busiCenter = "UCC", pCode = "UCC_CATALOG_LEVEL")
    private Integer catalogLevel;

    /**
     * 类目层级描述（shown as catalogLevelDesc）
     */
    @JSONField(name = "catalogLevelDesc")
    private String catalogLevelStr;

    /**
     * 显示模块
     */
    private Integer shopCatalogType;

    /**
     * 类目状态 0-待启用 1-启用 2-停用 3-失效
     */
    @DictField(busiCenter = "UCC", pCode = "UCC_CATALOG_STATUS")
    private Integer catalogStatus;

    /**
     * 类目状态描述（shown as catalogStatusDesc）
     */
    @JSONField(name = "catalogStatusDesc")
    private String catalogStatusStr;

    /**
     * 转发路由
     */
    private String forwardUrl;

    /**
     * 排序
     */
    private Integer viewOrder;

    /**
     * 类目logo
     */
    private String catalogIdLogo;

    /**
     * 类目类型，0：承接工作流审批以及其他功能使用 1：类目录入时使用
     */
    @DictField(busiCenter = "UCC", pCode = "UCC_CATALOG_TYPE")
    private Integer catalogType;

    /**
     * 类目类型描述
     */
    private String catalogTypeStr;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否有下级（1：是 0：否）
     */
    private Integer childFlag;

    /**
     * 是否关联频道，0否1是
     */
    private Integer isRel;

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateCompanyId;

    private String updateCompanyName;

    private Long updateOrgId;

    private String updateOrgName;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
