/*
 * Carries a single inquiry number as a serializable extension object, with equality, hash code and
 * string form generated from that field.
 */
package com.zenronix.nsbd.ability.todo.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class UccInqTodoQryAbilityExtBO implements Serializable {

    private static final long serialVersionUID = 7565466465465311848L;

    /**
     * 询价单编号
     */
    @Getter
    @Setter
    private String inquiryNo;
}
