/*
 * A static facade that sends log calls to a replaceable Logger delegate held by a lazily created
 * singleton. Until setLogger runs, a FallbackLogger writes to Logcat a notice that logging
 * happened before initialisation; only warnWithThrowable passes on its message and throwable. Each
 * call first checks its level against minLevel. Because minLevel is DEBUG, the highest number,
 * every level passes. error also prints the stack trace to stderr, then rewrites it.
 */
package com.ai.pbp.logger;

import android.util.Log;

import java.util.Arrays;

public class AppLogger {

    /**
     * Fixed to DEBUG in the constructor with no setter, so isLoggable is true for ERROR, WARN,
     * INFO and DEBUG alike.
     */
    private final Logger.LogLevel minLevel;
    /**
     * Not final, because setLogger swaps it after construction.
     */
    private Logger delegate;

    private AppLogger() {
        delegate = new FallbackLogger();
        minLevel = Logger.LogLevel.DEBUG;
    }

    public static void debug(String tag, String message) {
        if (isLoggable(Logger.LogLevel.DEBUG)) {
            instance().delegate.debug(tag, message);
        }
    }

    public static void error(Throwable e) {
        if (isLoggable(Logger.LogLevel.ERROR)) {
            if (e != null) {
                // The original trace is printed first; after that, the throwable's trace is
                // replaced.
                e.printStackTrace(System.err);
                // point the stack trace at the caller of this method
                e.fillInStackTrace();
                // fillInStackTrace records the current stack, whose frame 0 is this method;
                // dropping index 0 leaves the caller on top, and the delegate sees this trace.
                e.setStackTrace(Arrays.copyOfRange(e.getStackTrace(), 1, e.getStackTrace().length));
            }
            // Called even when e is null; the delegate must handle that.
            instance().delegate.error(e);

        }
    }

    public static void reportException(Throwable e) {
        if (isLoggable(Logger.LogLevel.ERROR)) {
            // FallbackLogger does not override reportException, so before init this reaches
            // Logger's default and then error.
            instance().delegate.reportException(e);
        }
    }

    public static void info(String tag, String message) {
        if (isLoggable(Logger.LogLevel.INFO)) {
            instance().delegate.info(tag, message);
        }
    }

    public static void setLogger(Logger logger) {
        instance().delegate = logger;
    }

    private static AppLogger instance() {
        return AppLogger.InstanceHolder.INSTANCE;
    }

    private static boolean isLoggable(Logger.LogLevel level) {
        // A lower number means more severe; a level passes when its number is at most minLevel's.
        // For example, WARN 1 ≤ DEBUG 3 passes.
        return level.level <= instance().minLevel.level;
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Logger.LogLevel.WARN)) {
            instance().delegate.warn(tag, message);
        }
    }

    public static void warnWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(Logger.LogLevel.WARN)) {
            instance().delegate.warnWithThrowable(tag, message, e);
        }
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE on first access to this class, so creation is
     * lazy and happens once.
     */
    private static class InstanceHolder {

        private static final AppLogger INSTANCE = new AppLogger();
    }

    private static class FallbackLogger implements Logger {

        @Override
        public void debug(String tag, String message) {
            Log.d(FallbackLogger.class.getName(), "You have tried to log before init call");
        }

        @Override
        public void warnWithThrowable(String tag, String message, Throwable e) {
            // The tag is replaced by this class name, but the message and throwable are kept.
            Log.w(FallbackLogger.class.getName(), message, e);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(FallbackLogger.class.getName(), "You have tried to log before init call");
        }

        @Override
        public void info(String tag, String message) {
            Log.w(FallbackLogger.class.getName(), "You have tried to log before init call");
        }

        @Override
        public void error(Throwable e) {
            Log.w(FallbackLogger.class.getName(), "You have tried to log before init call");
        }
    }
}
