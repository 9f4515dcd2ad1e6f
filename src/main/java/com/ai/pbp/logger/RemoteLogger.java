/*
 * A Logger that appends text lines to one file per day in the app's files directory, each holding
 * a timestamp, a level name, a tag and a message. error writes only the throwable's message
 * locally. reportException also sends a FATAL Sentry event with the day's log file attached.
 * Failures while writing or reporting are caught and swallowed.
 */
package com.ai.pbp.logger;

import static android.util.Log.ASSERT;
import static android.util.Log.DEBUG;
import static android.util.Log.ERROR;
import static android.util.Log.INFO;
import static android.util.Log.VERBOSE;
import static android.util.Log.WARN;

import android.annotation.SuppressLint;

import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.ObjectUtils;

import app.context.ApplicationContext;

import io.sentry.Attachment;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public final class RemoteLogger implements Logger {

    /**
     * Maps Android Log priority ints to names; a priority missing from the map is written as "?".
     */
    private final static Map<Integer, String> LEVEL_NAMES = new HashMap<>() {
        {
            put(VERBOSE, "VERBOSE");
            put(DEBUG, "DEBUG");
            put(INFO, "INFO");
            put(WARN, "WARN");
            put(ERROR, "ERROR");
            put(ASSERT, "ASSERT");
        }
    };

    private File obtainLogFile() throws IOException {
        // The name comes from the start of today, so a new file starts each day and earlier files
        // stay.
        var path = ApplicationContext.getInstance().getContext().getFilesDir() + "/" + DateUtils2.toDayString(Clock.startOfToday()) + ".log";
        var logFile = new File(path);
        if (!logFile.exists()) {
            logFile.createNewFile();
        }
        return logFile;
    }

    @SuppressLint("DefaultLocale")
    private void writeLogLine(int logLevel, String tag, String message) {
        // Opened in append mode for each line; try-with-resources flushes and closes it after the
        // single write.
        try (Writer out = new BufferedWriter(new FileWriter(obtainLogFile(), true))) {
            // A line reads as the ISO time, the level name, the tag in brackets and the message,
            // for example "<time> WARN [Tag] text".
            out.append(String.format("%s %s [%s] %s\n", DateUtils2.toIsoString(Clock.now()), MapUtils.getOrDefault(LEVEL_NAMES, logLevel, "?"), tag, message));
        } catch (Throwable ignored) {
            // do nothing
        }
    }

    private void logErrorMessage(Throwable throwable) {
        logException(throwable, false);
    }

    private void logException(Throwable throwable, boolean sendToSentry) {
        if (throwable == null) {
            return;
        }
        try {
            // A null message is written as "no message"; the stack trace is not written.
            writeLogLine(ERROR, "EXCEPTION", ObjectUtils.firstNonNull(throwable.getMessage(), "no message"));
            if (!sendToSentry) {
                return;
            }

            // send the error to sentry
            Sentry.withScope(scope -> {

                // attach current log file
                try {
                    scope.addAttachment(new Attachment(obtainLogFile().getPath()));
                } catch (IOException e) {
                    e.printStackTrace(System.err);
                }

                var sentryEvent = new SentryEvent(throwable);
                // Every reported exception is marked FATAL, whatever its kind.
                sentryEvent.setLevel(SentryLevel.FATAL);
                Sentry.captureEvent(sentryEvent);

                scope.clear();
            });
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void debug(String tag, String message) {
        writeLogLine(DEBUG, tag, message);
    }

    @Override
    public void warnWithThrowable(String tag, String message, Throwable e) {
        // Only the message is written, at WARN; the throwable is not recorded.
        writeLogLine(WARN, tag, message);
    }

    @Override
    public void reportException(Throwable throwable) {
        logException(throwable, true);
    }

    @Override
    public void warn(String tag, String message) {
        writeLogLine(WARN, tag, message);
    }

    @Override
    public void info(String tag, String message) {
        writeLogLine(INFO, tag, message);
    }

    @Override
    public void error(Throwable throwable) {
        // Written to the local file only; it is not sent to Sentry.
        logErrorMessage(throwable);

    }
}
