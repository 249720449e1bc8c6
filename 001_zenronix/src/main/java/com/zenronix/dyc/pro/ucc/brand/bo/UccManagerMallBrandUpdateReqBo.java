/*
 * Request to update platform brands: a list of per-brand entries plus who changed them, by user,
 * organization and company id and name, and when, on top of DycBaseUserInfoBO.
 */
package com.zenronix.dyc.pro.ucc.brand.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class UccManagerMallBrandUpdateReqBo extends DycBaseUserInfoBO {

    /**
     * Fixed so serialized requests stay compatible when fields are added.
     */
    private static final long serialVersionUID = 5771769934500727212L;

    /**
     * 品牌信息
     */
    private List<UccManagerMallBrandUpdateBo> brandInfo;

    /**
     * 修改人主键
     */
    private Long updateUserId;

    /**
     * 修改人名称
     */
    private String updateUserName;

    /**
     * 修改人组织主键
     */
    private Long updateOrgId;

    /**
     * 修改人组织名称
     */
    private String updateOrgName;

    /**
     * 修改人公司主键
     */
    private Long updateCompanyId;

    /**
     * 修改人公司名称
     */
    private String updateCompanyName;

    /**
     * 修改时间
     */
    private String updateTime;

}
