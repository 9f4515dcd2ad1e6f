/*
 * Unchecked exception with only the implicit constructor, so it carries no message.
 */
package com.ai.pbp.exception;

public class CoachLoginException extends RuntimeException {

}
