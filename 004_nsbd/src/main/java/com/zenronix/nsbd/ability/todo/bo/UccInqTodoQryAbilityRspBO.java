/*
 * Response object for the to-do query that adds the object creator id, three organization ids and
 * a JSON parameter string to a base response class, each with Lombok accessors.
 */
package com.zenronix.nsbd.ability.todo.bo;

import com.zenronix.dyc.base.bo.DycBaseCentreRspBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code ignore inherited response fields because callSuper is false.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class UccInqTodoQryAbilityRspBO extends DycBaseCentreRspBO {
    private static final long serialVersionUID = 5462443243248893301L;


    /**
     * 创建人id
     */
    @Getter
    @Setter
    private Long objCreateUserId;

    @Getter
    @Setter
    private Long proOrgId;
    /**
     * 采购组织
     */
    @Getter
    @Setter
    private Long purOrgId;
    /**
     * 供应商
     */
    @Getter
    @Setter
    private Long supOrgId;

    @Getter
    @Setter
    private String paramJson;



}
