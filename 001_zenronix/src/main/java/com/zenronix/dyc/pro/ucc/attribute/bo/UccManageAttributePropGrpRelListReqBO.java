/*
 * Describes a paged query request for property group relations, extending DycBaseSaasPageReqBO
 * with filter fields: a group id, code and name, an ignorPropGroupId, a list of attribute types
 * and a show-prop flag. The fields are plain holders filled through setters. equals and hashCode
 * compare all six in declaration order and leave the inherited paging fields out.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;

import java.util.List;

public class UccManageAttributePropGrpRelListReqBO extends DycBaseSaasPageReqBO {
    private static final long serialVersionUID = -8091507618044006662L;
    private Long propGroupId;
    /**
     * The flag starts as false rather than null, so a freshly built request already carries a
     * value. setIsShowProp(null) can still clear it, and equals then treats null as different from
     * false.
     */
    private Boolean isShowProp = false;
    private String propGroupCode;
    private String propGroupName;
    private Long ignorPropGroupId;
    /**
     * The list is stored by reference, and equality uses List.equals, so [1, 2] and [2, 1] count
     * as different filters.
     */
    private List<Long> attrTypeList;

    public Long getPropGroupId() {
        return this.propGroupId;
    }

    public Boolean getIsShowProp() {
        return this.isShowProp;
    }

    public String getPropGroupCode() {
        return this.propGroupCode;
    }

    public String getPropGroupName() {
        return this.propGroupName;
    }

    public Long getIgnorPropGroupId() {
        return this.ignorPropGroupId;
    }

    public List<Long> getAttrTypeList() {
        return this.attrTypeList;
    }

    public void setPropGroupId(final Long propGroupId) {
        this.propGroupId = propGroupId;
    }

    public void setIsShowProp(final Boolean isShowProp) {
        this.isShowProp = isShowProp;
    }

    public void setPropGroupCode(final String propGroupCode) {
        this.propGroupCode = propGroupCode;
    }

    public void setPropGroupName(final String propGroupName) {
        this.propGroupName = propGroupName;
    }

    public void setIgnorPropGroupId(final Long ignorPropGroupId) {
        this.ignorPropGroupId = ignorPropGroupId;
    }

    public void setAttrTypeList(final List<Long> attrTypeList) {
        this.attrTypeList = attrTypeList;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelListReqBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelListReqBO other = (UccManageAttributePropGrpRelListReqBO)o;
            // canEqual runs on the other object so that a subclass can decline to match this
            // class.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block works as a null-safe equals: reaching break means both ids are
                // null or equal, and leaving the block any other way returns false.
                label83: {
                    Object this$propGroupId = this.getPropGroupId();
                    Object other$propGroupId = other.getPropGroupId();
                    if (this$propGroupId == null) {
                        if (other$propGroupId == null) {
                            break label83;
                        }
                    } else if (this$propGroupId.equals(other$propGroupId)) {
                        break label83;
                    }

                    return false;
                }

                // This is the same check in unlabeled form: a mismatch returns at once, and a
                // match moves on to the next field.
                Object this$isShowProp = this.getIsShowProp();
                Object other$isShowProp = other.getIsShowProp();
                if (this$isShowProp == null) {
                    if (other$isShowProp != null) {
                        return false;
                    }
                } else if (!this$isShowProp.equals(other$isShowProp)) {
                    return false;
                }

                Object this$propGroupCode = this.getPropGroupCode();
                Object other$propGroupCode = other.getPropGroupCode();
                if (this$propGroupCode == null) {
                    if (other$propGroupCode != null) {
                        return false;
                    }
                } else if (!this$propGroupCode.equals(other$propGroupCode)) {
                    return false;
                }

                label62: {
                    Object this$propGroupName = this.getPropGroupName();
                    Object other$propGroupName = other.getPropGroupName();
                    if (this$propGroupName == null) {
                        if (other$propGroupName == null) {
                            break label62;
                        }
                    } else if (this$propGroupName.equals(other$propGroupName)) {
                        break label62;
                    }

                    return false;
                }

                // A differing ignorPropGroupId makes two requests unequal even when every other
                // filter matches.
                label55: {
                    Object this$ignorPropGroupId = this.getIgnorPropGroupId();
                    Object other$ignorPropGroupId = other.getIgnorPropGroupId();
                    if (this$ignorPropGroupId == null) {
                        if (other$ignorPropGroupId == null) {
                            break label55;
                        }
                    } else if (this$ignorPropGroupId.equals(other$ignorPropGroupId)) {
                        break label55;
                    }

                    return false;
                }

                Object this$attrTypeList = this.getAttrTypeList();
                Object other$attrTypeList = other.getAttrTypeList();
                if (this$attrTypeList == null) {
                    if (other$attrTypeList != null) {
                        return false;
                    }
                } else if (!this$attrTypeList.equals(other$attrTypeList)) {
                    return false;
                }

                // Control reaches this point only when all six fields have matched.
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelListReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        // Starting from 1, each field adds result*59 plus its hash, with 43 for null. For a new
        // request holding only the default false flag, propGroupId gives 1*59+43 = 102, and
        // isShowProp then gives 102*59 + Boolean.FALSE.hashCode(), which is 1237, for a total of
        // 7255.
        int result = 1;
        Object $propGroupId = this.getPropGroupId();
        result = result * 59 + ($propGroupId == null ? 43 : $propGroupId.hashCode());
        Object $isShowProp = this.getIsShowProp();
        result = result * 59 + ($isShowProp == null ? 43 : $isShowProp.hashCode());
        Object $propGroupCode = this.getPropGroupCode();
        result = result * 59 + ($propGroupCode == null ? 43 : $propGroupCode.hashCode());
        Object $propGroupName = this.getPropGroupName();
        result = result * 59 + ($propGroupName == null ? 43 : $propGroupName.hashCode());
        Object $ignorPropGroupId = this.getIgnorPropGroupId();
        result = result * 59 + ($ignorPropGroupId == null ? 43 : $ignorPropGroupId.hashCode());
        Object $attrTypeList = this.getAttrTypeList();
        result = result * 59 + ($attrTypeList == null ? 43 : $attrTypeList.hashCode());
        return result;
    }

    public String toString() {
        // Lists are rendered through their own toString, and null fields print as "null".
        return "UccManageAttributePropGrpRelListReqBO(propGroupId=" + this.getPropGroupId() + ", isShowProp=" + this.getIsShowProp() + ", propGroupCode=" + this.getPropGroupCode() + ", propGroupName=" + this.getPropGroupName() + ", ignorPropGroupId=" + this.getIgnorPropGroupId() + ", attrTypeList=" + this.getAttrTypeList() + ")";
    }
}
