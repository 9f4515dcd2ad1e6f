/*
 * Unchecked exception that takes a message and an optional cause, both passed straight to
 * RuntimeException.
 */
package com.ai.pbp.exception;

public class ServiceOperationFailureException extends RuntimeException {

    public ServiceOperationFailureException(String message) {
        super(message);
    }

    public ServiceOperationFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
