/*
 * Logging contract that AppLogger delegates to. reportException defaults to error, and LogLevel
 * numbers severity from 0 (most severe) upward for AppLogger's minimum-level check.
 */
package com.ai.pbp.logger;

public interface Logger {

    void debug(String tag, String message);

    void warnWithThrowable(String tag, String message, Throwable e);

    default void reportException(Throwable e) {
        error(e);
    }

    void warn(String tag, String message);

    void info(String tag, String message);

    void error(Throwable e);

    enum LogLevel {
        ERROR(0), WARN(1), INFO(2), DEBUG(3);

        public final int level;

        LogLevel(int level) {
            this.level = level;
        }
    }
}
