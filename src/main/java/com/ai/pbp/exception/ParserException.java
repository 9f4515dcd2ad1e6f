/*
 * Checked exception, since it extends Throwable directly; its message is "Failed to parse "
 * followed by the given text.
 */
package com.ai.pbp.exception;

public class ParserException extends Throwable {

    public ParserException(final String message, final Throwable cause) {
        super(String.format("Failed to parse %s", message), cause);
    }
}
