/*
 * Unchecked exception that carries only the message given to its constructor.
 */
package com.ai.pbp.exception;

public class LogoutException extends RuntimeException {

    public LogoutException(final String message) {
        super(message);
    }
}
