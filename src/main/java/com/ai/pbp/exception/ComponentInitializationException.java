/*
 * Unchecked exception that takes a message and an optional cause, both passed unchanged to
 * RuntimeException.
 */
package com.ai.pbp.exception;

public class ComponentInitializationException extends RuntimeException {

    public ComponentInitializationException(final String message) {
        super(message);
    }

    public ComponentInitializationException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}
