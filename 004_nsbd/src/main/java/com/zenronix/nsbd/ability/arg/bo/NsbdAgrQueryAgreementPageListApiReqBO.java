/*
 * Request filters for a paged agreement query, with paging fields inherited from
 * DycBaseCentrePageReqBO and accessors, equals, hashCode and toString generated by Lombok @Data.
 * Enable and disable time bounds are held as strings, while signing date bounds are Date values,
 * so callers must give each range in its own form.
 */
package com.zenronix.nsbd.ability.arg.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageReqBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Description: 协议分页查询 Request
 */
@Data
public class NsbdAgrQueryAgreementPageListApiReqBO extends DycBaseCentrePageReqBO {

    /**
     * Java serialization checks this fixed value on read, so changing it makes instances
     * serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3197238882516510003L;
    /**
     * 协议类型tab
     */
    private String tabId;
    /**
     * 协议编号
     */
    private String agreementCode;
    /**
     * 协议编号集合
     */
    private List<String> agreementCodes;
    /**
     * 框架协议编号
     */
    private String firmAgreementCode;
    /**
     * 协议名称
     */
    private String agreementName;
    /**
     * 阶段
     */
    private Integer agreementStatus;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 采购方id
     */
    private Long purchaseOrgId;
    /**
     * 采购方名称
     */
    private String purchaseOrgName;
    /**
     * 生效时间起
     */
    private String enableStartTime;
    /**
     * 生效时间止
     */
    private String enableEndTime;

    /**
     * 失效时间起
     */
    private String disableStartTime;

    /**
     * 失效时间止
     */
    private String disableEndTime;

    /**
     * 供应商（入参就是供应商ID类型为long）
     */
    private Long supplierId;
    /**
     * 协议分类
     */
    private String agreementCategory;
    /**
     * 起始签约日期
     */
    private Date beginAgrSignTime;
    /**
     * 截止签约日期
     */
    private Date endAgrSignTime;
}
