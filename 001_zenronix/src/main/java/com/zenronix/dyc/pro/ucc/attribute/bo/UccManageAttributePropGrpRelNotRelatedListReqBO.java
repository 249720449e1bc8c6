/*
 * Describes a paged query request that extends DycBaseSaasPageReqBO with property filters (code,
 * name, show name, and the Integer fields filterFlag and propTag) plus a property group id. None
 * of the fields has a default, so each one stays null until it is set. equals and hashCode compare
 * the six fields in declaration order and ignore the inherited paging fields.
 */
package com.zenronix.dyc.pro.ucc.attribute.bo;

import com.zenronix.dyc.base.bo.DycBaseSaasPageReqBO;

public class UccManageAttributePropGrpRelNotRelatedListReqBO extends DycBaseSaasPageReqBO {
    private static final long serialVersionUID = 4574598163528246628L;
    private String propCode;
    private String propName;
    /**
     * Using Integer rather than int means an unset filterFlag stays null, and equals and hashCode
     * tell it apart from 0.
     */
    private Integer filterFlag;
    private Integer propTag;
    private String showName;
    /**
     * The group id takes part in equality like the filters above, so two requests with the same
     * filters but different groups are unequal.
     */
    private Long propGroupId;

    public String getPropCode() {
        return this.propCode;
    }

    public String getPropName() {
        return this.propName;
    }

    public Integer getFilterFlag() {
        return this.filterFlag;
    }

    public Integer getPropTag() {
        return this.propTag;
    }

    public String getShowName() {
        return this.showName;
    }

    public Long getPropGroupId() {
        return this.propGroupId;
    }

    public void setPropCode(final String propCode) {
        this.propCode = propCode;
    }

    public void setPropName(final String propName) {
        this.propName = propName;
    }

    public void setFilterFlag(final Integer filterFlag) {
        this.filterFlag = filterFlag;
    }

    public void setPropTag(final Integer propTag) {
        this.propTag = propTag;
    }

    public void setShowName(final String showName) {
        this.showName = showName;
    }

    public void setPropGroupId(final Long propGroupId) {
        this.propGroupId = propGroupId;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UccManageAttributePropGrpRelNotRelatedListReqBO)) {
            return false;
        } else {
            UccManageAttributePropGrpRelNotRelatedListReqBO other = (UccManageAttributePropGrpRelNotRelatedListReqBO)o;
            // canEqual is called on the other object, so equality holds only when both classes
            // agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block breaks when both codes are null or equal; any other case falls
                // through to return false.
                label83: {
                    Object this$propCode = this.getPropCode();
                    Object other$propCode = other.getPropCode();
                    if (this$propCode == null) {
                        if (other$propCode == null) {
                            break label83;
                        }
                    } else if (this$propCode.equals(other$propCode)) {
                        break label83;
                    }

                    return false;
                }

                // This is the unlabeled form of the same null-safe check: a null here matches only
                // a null on the other side.
                Object this$propName = this.getPropName();
                Object other$propName = other.getPropName();
                if (this$propName == null) {
                    if (other$propName != null) {
                        return false;
                    }
                } else if (!this$propName.equals(other$propName)) {
                    return false;
                }

                Object this$filterFlag = this.getFilterFlag();
                Object other$filterFlag = other.getFilterFlag();
                if (this$filterFlag == null) {
                    if (other$filterFlag != null) {
                        return false;
                    }
                } else if (!this$filterFlag.equals(other$filterFlag)) {
                    return false;
                }

                // Integer.equals compares boxed values, so two separately boxed propTag values
                // with the same number still match.
                label62: {
                    Object this$propTag = this.getPropTag();
                    Object other$propTag = other.getPropTag();
                    if (this$propTag == null) {
                        if (other$propTag == null) {
                            break label62;
                        }
                    } else if (this$propTag.equals(other$propTag)) {
                        break label62;
                    }

                    return false;
                }

                Object this$showName = this.getShowName();
                Object other$showName = other.getShowName();
                if (this$showName == null) {
                    if (other$showName != null) {
                        return false;
                    }
                } else if (!this$showName.equals(other$showName)) {
                    return false;
                }

                Object this$propGroupId = this.getPropGroupId();
                Object other$propGroupId = other.getPropGroupId();
                if (this$propGroupId == null) {
                    if (other$propGroupId != null) {
                        return false;
                    }
                } else if (!this$propGroupId.equals(other$propGroupId)) {
                    return false;
                }

                // Control reaches this point only after all six fields have matched.
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UccManageAttributePropGrpRelNotRelatedListReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        // Each field adds result*59 plus its hash, with 43 for null. With every field null the
        // running value goes 102, 6061, 357642 after the first three fields.
        int result = 1;
        Object $propCode = this.getPropCode();
        result = result * 59 + ($propCode == null ? 43 : $propCode.hashCode());
        Object $propName = this.getPropName();
        result = result * 59 + ($propName == null ? 43 : $propName.hashCode());
        Object $filterFlag = this.getFilterFlag();
        result = result * 59 + ($filterFlag == null ? 43 : $filterFlag.hashCode());
        Object $propTag = this.getPropTag();
        result = result * 59 + ($propTag == null ? 43 : $propTag.hashCode());
        Object $showName = this.getShowName();
        result = result * 59 + ($showName == null ? 43 : $showName.hashCode());
        Object $propGroupId = this.getPropGroupId();
        result = result * 59 + ($propGroupId == null ? 43 : $propGroupId.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as "null", so an empty filter is visible in the output.
        return "UccManageAttributePropGrpRelNotRelatedListReqBO(propCode=" + this.getPropCode() + ", propName=" + this.getPropName() + ", filterFlag=" + this.getFilterFlag() + ", propTag=" + this.getPropTag() + ", showName=" + this.getShowName() + ", propGroupId=" + this.getPropGroupId() + ")";
    }
}
