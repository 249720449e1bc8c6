/*
 * Page request for consultation service charges, built on the shared centre paging base. It adds
 * an order creation time window and text filters on the sale order, buyer, orderer and both
 * agreement numbers. Each filter is nullable, and nothing here checks that the window start
 * precedes its end.
 */
package com.zenronix.nsbd.charge.bo;

import com.zenronix.dyc.base.bo.DycBaseCentrePageReqBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协议(咨询)服务费分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsbdChargeQueryConsultationServiceChargePageListReqBO extends DycBaseCentrePageReqBO {

    private static final long serialVersionUID = 2240912423277581931L;

    /**
     * 订单创建开始时间
     */
    private Date orderCreateTimeStar;

    /**
     * 订单创建结束时间
     */
    private Date orderCreateTimeEnd;

    /**
     * 销售单号
     */
    private String saleOrderNo;

    /**
     * 买家名称
     */
    private String purchaseCompanyName;

    /**
     * 下单人名称
     */
    private String orderPlacerName;

    /**
     * 协议编号
     */
    private String consultationNo;

    /**
     * 企业协议编号
     */
    private String enterpriseConsultationNo;
}
