/*
 * Stand-in for RapidDecoder (rapid.decoder:library, not served here). Decodes an image from a Uri
 * with BitmapFactory: its size, then one region of it, scaled and transformed.
 */
package rapid.decoder;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the Uri once to read and cache the image size, then again for each decode, which clips any
 * region to that size, decodes it, scales it to at least one pixel a side and hands the result to
 * the transformer.
 */
public class RapidDecoder {

    /** Turns the decoded bitmap into the one decode returns. */
    public interface Transformer {
        Bitmap transform(Bitmap input);
    }

    private final Uri uri;
    private BitmapFactory.Options bounds;
    private Rect region;
    private float scale = 1f;
    private Transformer transformer;

    private RapidDecoder(Uri uri) {
        this.uri = uri;
    }

    public static RapidDecoder load(Uri uri) {
        return new RapidDecoder(uri);
    }

    public int getWidth() throws IOException {
        return bounds().outWidth;
    }

    public int getHeight() throws IOException {
        return bounds().outHeight;
    }

    /** Decodes only this part of the image; the part is cut to the image's bounds. */
    public RapidDecoder decodeRegion(Rect region) {
        this.region = new Rect(region);
        return this;
    }

    public RapidDecoder scale(float factor) {
        scale = factor;
        return this;
    }

    public RapidDecoder transform(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public Bitmap decode() throws IOException {
        Bitmap bitmap;
        try (InputStream in = open()) {
            if (region == null) {
                bitmap = BitmapFactory.decodeStream(in);
            } else {
                Rect part = new Rect(region);
                if (!part.intersect(0, 0, getWidth(), getHeight())) {
                    throw new IOException("Region " + region + " lies outside " + uri);
                }
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
                try {
                    bitmap = decoder.decodeRegion(part, new BitmapFactory.Options());
                } finally {
                    decoder.recycle();
                }
            }
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        if (scale != 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return transformer == null ? bitmap : transformer.transform(bitmap);
    }

    private BitmapFactory.Options bounds() throws IOException {
        if (bounds == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + uri);
            }
            bounds = options;
        }
        return bounds;
    }

    /** The app's own resolver: callers hand no Context, so it is the running application's. */
    private InputStream open() throws IOException {
        ContentResolver resolver = ActivityThread.currentApplication().getContentResolver();
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
