/*
 * Draws an overlay bitmap centered on the incoming bitmap, on that bitmap itself, and returns it.
 * Before drawing, the overlay's stored width and height are scaled by the ratio between Glide's
 * requested output size and the source size.
 */
package com.ai.pbp.util.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class OverlayTransformation extends BitmapTransformation {

    private Bitmap overlay;

    private int width;

    private int height;

    public OverlayTransformation(Bitmap overlay, int width, int height){
        this.overlay = overlay;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = toTransform;
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        // The scale factor uses float division: outWidth 300 over a 100-pixel source gives 3, so
        // a width of 40 becomes 120.
        int modWidth = Math.max(1, Math.round(this.width * ((float) outWidth / toTransform.getWidth())));
        // Math.max keeps each side at least 1, because createScaledBitmap rejects a zero size, and
        // rounding a small product could produce one.
        int modHeight = Math.max(1, Math.round(this.height * ((float) outHeight / toTransform.getHeight())));
        Bitmap toDraw = Bitmap.createScaledBitmap(this.overlay, modWidth, modHeight, false);
        // The offsets center the scaled overlay: a 100-pixel-wide source with a 120-pixel overlay
        // gives -10, so the overlay overhangs both sides equally.
        canvas.drawBitmap(toDraw, (toTransform.getWidth() - modWidth) / 2f, (toTransform.getHeight() - modHeight) / 2f, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
