/*
 * Maps one row of the ucc_brand table through MyBatis-Plus, with Lombok generating accessors,
 * equals and hashCode. A brand carries its code and names, a logo, effective and expiry times,
 * status and type, trademark details, an optional related brand id, and creator and updater audit
 * columns. brandId uses IdType.INPUT, so the caller must set it before insert, because
 * MyBatis-Plus does not generate it. brandNameList is marked as absent from the table, so
 * generated SQL never reads or writes it, and it stays null unless code fills it.
 */
package com.zenronix.dyc.pro.ucc.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 品牌表
 */
@Data
@TableName("ucc_brand")
public class UccBrandPO implements Serializable {

    /**
     * Fixed serialization version for this row class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 品牌ID
     */
    @TableId(type = IdType.INPUT)
    private Long brandId;
    /**
     * 品牌编码
     */
    private String brandCode;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌英文名称
     */
    private String brandEnName;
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
     * 关联品牌ID（商城品牌）
     */
    private Long relBrandId;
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
     * 修改时间
     */
    private Date updateTime;
    /**
     * 关联的商品品牌名称列表，filled by the mall brand list query
     */
    @TableField(exist = false)
    private List<String> brandNameList;
}
