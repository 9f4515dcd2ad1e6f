/*
 * Unchecked exception that takes a message and an optional cause for RuntimeException.
 */
package com.ai.pbp.exception;

public class UnexpectedData extends RuntimeException {

    public UnexpectedData(final String message) {
        super(message);
    }

    public UnexpectedData(final String message, final Throwable cause) {
        super(message, cause);
    }
}
