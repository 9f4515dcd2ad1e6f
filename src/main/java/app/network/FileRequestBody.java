/*
 * Streams a file as an image/jpeg request body in 1 KiB chunks and reports upload progress to a
 * listener on the Android main thread. writeTo copies bytes to the sink and posts a
 * ProgressRunnable for each chunk, and the runnable turns the captured byte count into a clamped
 * percentage.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class FileRequestBody extends RequestBody {

    private final ProgressListener listener;
    private final File file;

    public FileRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/jpeg");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        long fileSize = file.length();

        byte[] buffer = new byte[1024];

        try (FileInputStream in = new FileInputStream(file)) {

            long uploaded = 0;

            int read;

            Handler handler = new Handler(Looper.getMainLooper());

            while ((read = in.read(buffer)) != -1) {

                // Progress is posted before uploaded grows, so each report shows the bytes sent
                // before the current chunk: for a 3000-byte file the posts carry 0, 1024 and 2048,
                // giving 1, 34 and 68 after clamping. An empty file posts nothing, which also
                // keeps the later division away from a zero size.
                handler.post(new ProgressRunnable(uploaded, fileSize));

                uploaded += read;

                sink.write(buffer, 0, read);
            }
        }
    }

    private class ProgressRunnable implements Runnable {

        private final long uploaded;

        private final long fileSize;

        public ProgressRunnable(long uploaded, long fileSize) {
            this.uploaded = uploaded;
            this.fileSize = fileSize;
        }

        @Override
        public void run() {
            // The percentage is clamped to 1..99, so onProgress never receives 0 or 100 from this
            // class.
            int progress = Math.min(Math.max((int) (((float) uploaded / fileSize) * 100), 1), 99);
            listener.onProgress(progress);
        }
    }

    public interface ProgressListener {

        void onProgress(int percentage);

        void onComplete(String content, Date createdAt);

        void onStart();

        /** Called by the sender when the upload or the message that carries it fails. */
        void onError();
    }
}
