package com.zenronix.dyc.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Stand-in for the base framework's paged response of the centre layer: the rows of one page,
 * the page number, the page count (total) and the row count (recordsTotal).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DycBaseCentrePageRspBO<T> extends DycBaseCentreRspBO {

    private static final long serialVersionUID = 1L;

    private List<T> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
