/*
 * Unchecked exception that takes a message and an optional cause.
 */
package com.ai.pbp.exception;

public class SessionException extends RuntimeException {

    public SessionException(String message) {
        super(message);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
