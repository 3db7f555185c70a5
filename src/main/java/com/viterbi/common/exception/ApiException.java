package com.viterbi.common.exception;

/**
 * A request that failed, with what to tell the user.
 */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
