package com.zenronix.dyc.base.exception;

/**
 * Stand-in for the base framework's business exception: a code and the message that reaches
 * the caller.
 */
public class BaseBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public BaseBusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
