package com.zenronix.dyc.pro.ucc.catalog.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 类目信息
 *
 */
@Data
public class DycProUccCategoryBO implements Serializable {

	/**
	 * Fixed ID keeps serialized instances readable after compatible field changes; altering it
	 * makes stored or remote data fail deserialization. Because childs nests this same type, a
	 * category tree serializes recursively, and Lombok's generated equals, hashCode and toString
	 * walk every level of the subtree.
	 */
	private static final long serialVersionUID = -4544484081365352907L;

	/**
	 * 指导目录id
	 */
	private Long guideCatalogId;

	/**
	 * 供应商店铺id
	 */
	private Long supplierShopId;

	/**
	 *  场景id(供应商店铺目录关系表PK)
	 */
	private Long sceneId;

	/**
	 * 供应商id
	 */
	private Long supplierId;

	/**
	 * 上级目录id
	 */
	private Long upperCatalogId;

	/**
	 * 目录编码
	 */
	private String catalogCode;

	/**
	 * 目录名称
	 */
	private String catalogName;

	/**
	 * 目录等级（1:一级 2:二级 3:三级）
	 */
	private Integer catalogLevel;

	/**
	 * 目录等级名称
	 */
	private String catalogLevelDesc;

	/**
	 * 分销渠道
	 */
	private Long channelId;

	/**
	 * 商城目录类型（0：自营，1：认证，2：在售）
	 */
	private Integer shopCatalogType;

	/**
	 * 状态 0 待提交 1待审核 2 待发布（待商城发布属性） 3  已发布（商城已发布属性） 4 审批不通过
	 */
	private Integer catalogStatus;

	/**
	 * 状态描述
	 */
	private String catalogStatusDesc;

	/**
	 * 展示顺序
	 */
	private Integer viewOrder;

	/**
	 * 转发路由
	 */
	private String forwardUrl;

	/**
	 * 创建人员 
	 */
	private String createUserName;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 更新人员
	 */
	private String updateUserName;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 目录logo
	 */
	private String catalogIdLogo;

		/**
	 * 下一级类目list
	 */
	private List<DycProUccCategoryBO> childs;

	/**
	 * 排序字段
	 */
	private String orderBy;

	/**
	 * 是否有下级（1：是 0：否）
	 */
	private Integer childFlag;

	/**
	 * 类目类型，0：承接工作流审批以及其他功能使用 1：类目录入时使用
	 */
	private Integer catalogType;

	/**
	 * 类目类型描述
	 */
	private String catalogTypeStr;
}
