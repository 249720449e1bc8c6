/*
 * Request object for the to-do query, extending a user-information base class with share, object,
 * type and item code fields. Lombok supplies most getters, but it skips getItemCode because a
 * hand-written one exists. All setters are written by hand.
 */
package com.zenronix.nsbd.ability.todo.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here, so requests
 * that differ only in inherited user fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class UccInqTodoQryAbilityReqBO extends DycBaseUserInfoBO {

    private static final long serialVersionUID = 5432432225042138356L;

    @Getter
    private Long shareId;
    @Getter
    private Long objId;
    @Getter
    private Integer objType;
    @Getter
    private Integer todoType;
    @Getter
    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setShareId(Long shareId) {
        this.shareId = shareId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setTodoType(Integer todoType) {
        this.todoType = todoType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
