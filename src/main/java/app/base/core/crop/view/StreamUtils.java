package app.base.core.crop.view;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers for the crop screen.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Closes the stream if there is one; a failure to close is ignored, since the data is written.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that can't be closed
        }
    }
}
