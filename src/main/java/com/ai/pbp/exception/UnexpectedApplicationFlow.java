/*
 * Unchecked exception that takes a message and an optional cause, both passed straight to
 * RuntimeException.
 */
package com.ai.pbp.exception;

public class UnexpectedApplicationFlow extends RuntimeException {

    public UnexpectedApplicationFlow(final String message) {
        super(message);
    }

    public UnexpectedApplicationFlow(final String message, final Throwable cause) {
        super(message, cause);
    }
}
