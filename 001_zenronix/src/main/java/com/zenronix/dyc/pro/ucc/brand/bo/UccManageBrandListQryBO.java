package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
* 品牌管理列表查询
*/
@Data
public class UccManageBrandListQryBO extends DycBaseUserInfoBO{
	/**
	 * Fixed serial version so instances serialized earlier still deserialize after fields are
	 * added or removed; changing it makes those older streams fail with InvalidClassException. The
	 * base class is serializable too, so its fields travel with this object. Lombok's generated
	 * equals and hashCode skip those inherited fields, because callSuper is left at its default.
	 */
	private static final long serialVersionUID = 2423997398812805670L;

	/**
	* 品牌ID
	*/
	private Long brandId;
	/**
	* 品牌编码
	*/
	private String brandCode;
	/**
	* 品牌英文名称
	*/
	private String brandEnName;
	/**
	* 品牌名称
	*/
	private String brandName;
	/**
	* 品牌名称列表
	*/
	private List<String> brandNameList;
	/**
	* 品牌LOGO
	*/
	private String brandLogo;
	/**
	* 生效时间
	*/
	private Date effTime;
	/**
	* 失效时间
	*/
	private Date expTime;
	/**
	* 品牌状态
	*/
	private Integer brandStatus;
	/**
	* 品牌状态描述
	*/
	private String brandStatusDesc;
	/**
	* 描述
	*/
	private String brandDesc;
	/**
	* 商标注册号
	*/
	private String trademarkNum;
	/**
	* 商标持有人
	*/
	private String brandOwner;
	/**
	* 商标证号
	*/
	private String trademarkCard;
	/**
	* 品牌类型
	*/
	private Integer brandType;
	/**
	* 关联品牌ID
	*/
	private Long relBrandId;
	/**
	* 供应商ID
	*/
	private Long vendorId;
	/**
	* 供应商名称
	*/
	private String vendorName;
	/**
	* 更新时间
	*/
	private Date updateTime;
	/**
	* 备注
	*/
	private String remark;
	/**
	* 创建人ID
	*/
	private Long createUserId;
	/**
	* 创建人名称
	*/
	private String createUserName;
	/**
	* 创建单位ID
	*/
	private Long createOrgId;
	/**
	* 创建单位名称
	*/
	private String createOrgName;
	/**
	* 创建人所属公司ID
	*/
	private Long createCompanyId;
	/**
	* 创建人所属公司名称
	*/
	private String createCompanyName;
	/**
	* 创建时间
	*/
	private Date createTime;
	/**
	* 修改人ID
	*/
	private Long updateUserId;
	/**
	* 修改人姓名
	*/
	private String updateUserName;
	/**
	* 修改人所属单位ID
	*/
	private Long updateOrgId;
	/**
	* 修改人所属单位名称
	*/
	private String updateOrgName;
	/**
	* 修改人所属公司ID
	*/
	private Long updateCompanyId;
	/**
	* 修改人所属公司名称
	*/
	private String updateCompanyName;
	/**
	* 品牌名称字符串
	*/
	private String brandNamesStr;
}
