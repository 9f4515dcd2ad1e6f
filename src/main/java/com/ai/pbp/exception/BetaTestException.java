/*
 * Unchecked exception carrying a fixed message that the user wants to be a beta tester.
 */
package com.ai.pbp.exception;

public class BetaTestException extends RuntimeException {

    public BetaTestException() {
        super("User wants to be a beta tester.");
    }
}
