package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the maker's business exception: a runtime exception carrying the message that
 * reaches the caller.
 */
public class ZTBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }
}
