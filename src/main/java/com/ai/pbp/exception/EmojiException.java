/*
 * Unchecked exception whose message is the text passed to its single constructor.
 */
package com.ai.pbp.exception;

public class EmojiException extends RuntimeException {

    public EmojiException(final String text) {
        super(text);
    }
}
