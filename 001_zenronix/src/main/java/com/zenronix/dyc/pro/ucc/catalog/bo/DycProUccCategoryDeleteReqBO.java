/*
 * Serializable request holding one guide catalog id; Lombok @Data generates its getters, setters,
 * equals and hashCode.
 */
package com.zenronix.dyc.pro.ucc.catalog.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DycProUccCategoryDeleteReqBO implements Serializable {

    private static final long serialVersionUID = -6775717835355170336L;

    /**
     * 指导目录ID
     */
    private Long guideCatalogId;
}
