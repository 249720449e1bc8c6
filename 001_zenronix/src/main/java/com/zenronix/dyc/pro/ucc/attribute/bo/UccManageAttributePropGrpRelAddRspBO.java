/*
 * Holds the response of an add operation on property group relations: a list of Long ids and a
 * text field, on top of what DycBaseSaasRspBO supplies. Equality and hashing read only these two
 * fields, through their getters, and never look at inherited fields.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasRspBO;

import java.util.List;

public class UccManageAttributePropGrpRelAddRspBO extends DycBaseSaasRspBO {
    /**
     * The setter stores the caller's list and the getter returns that same reference, so later
     * changes to the list by the caller show up here.
     */
    private List<Long> relId;
    private String frameInfo;

    public List<Long> getRelId() {
        return this.relId;
    }

    public String getFrameInfo() {
        return this.frameInfo;
    }

    public void setRelId(final List<Long> relId) {
        this.relId = relId;
    }

    public void setFrameInfo(final String frameInfo) {
        this.frameInfo = frameInfo;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelAddRspBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelAddRspBO other = (UccManageAttributePropGrpRelAddRspBO)o;
            // canEqual is asked of the other object, so a subclass that narrows canEqual can
            // refuse equality even after the instanceof test above has passed.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label41: {
                    Object this$relId = this.getRelId();
                    Object other$relId = other.getRelId();
                    // This is a null-safe comparison: the block is left by break when both lists
                    // are null or equal by List.equals, and any other case falls through to return
                    // false.
                    if (this$relId == null) {
                        if (other$relId == null) {
                            break label41;
                        }
                    } else if (this$relId.equals(other$relId)) {
                        break label41;
                    }

                    return false;
                }

                Object this$frameInfo = this.getFrameInfo();
                Object other$frameInfo = other.getFrameInfo();
                if (this$frameInfo == null) {
                    if (other$frameInfo != null) {
                        return false;
                    }
                } else if (!this$frameInfo.equals(other$frameInfo)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelAddRspBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $relId = this.getRelId();
        // Each field is folded in as result*59 plus its hash, using 43 for null; with both fields
        // null the result is (1*59+43)*59+43 = 6061.
        result = result * 59 + ($relId == null ? 43 : $relId.hashCode());
        Object $frameInfo = this.getFrameInfo();
        result = result * 59 + ($frameInfo == null ? 43 : $frameInfo.hashCode());
        return result;
    }

    public String toString() {
        return "UccManageAttributePropGrpRelAddRspBO(relId=" + this.getRelId() + ", frameInfo=" + this.getFrameInfo() + ")";
    }
}
