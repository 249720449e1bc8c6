package com.zenronix.dyc.base.core.dictionary.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the base framework's dictionary entry: a code and its shown value.
 */
@Data
public class DictDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String value;
}
