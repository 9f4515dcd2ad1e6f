/*
 * Crops away near-white margins around a bitmap's content. transform stores the size. countPixels
 * then tallies non-white pixels per row and per column, and findBounds turns those tallies into a
 * first content row and column plus far-edge margins. hasCropArea decides whether any margin is
 * nonzero before a sub-bitmap is cut. The intermediate results live in instance fields, so these
 * steps must run in this order on each call.
 */
package com.ai.pbp.util.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class TrimTransformation extends BitmapTransformation {

    private static final int THRESHOLD = 15;

    private int[] colCounts;

    private int[] rowCounts;

    private int width;

    private int height;

    private int threshold = THRESHOLD;

    private int top = 0;

    private int bottom = 0;

    private int left = 0;

    private int right = 0;

    private void countPixels(Bitmap source) {
        rowCounts = new int[height];
        colCounts = new int[width];
        int[] pixels;
        pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int col = 0; col < width; col++) {
            for (int row = 0; row < height; row++) {
                // getPixels was given a stride of width, so the array is row-major and a pixel
                // sits at col + row * width.
                int pixelColor = pixels[col + row * width];
                if (!isWhitePixel(pixelColor)) {
                    rowCounts[row]++;
                    colCounts[col]++;
                }
            }
        }
    }

    /**
     * top and left are the first indexes with content. bottom and right are margins counted from
     * the far edge: if height is 100 and the last content row is 89, bottom is 10. On an all-white
     * bitmap no loop breaks, and these fields stay 0.
     */
    private void findBounds() {
        int i = 0;
        // The reset matters because the fields keep the previous bitmap's margins; without it a
        // bitmap with no content would be cropped by them.
        top = bottom = left = right = 0;
        for (; i < height; i++) {
            if (rowCounts[i] > 0) {
                top = i;
                break;
            }
        }
        for (i = height - 1; i >= 0; i--) {
            if (rowCounts[i] > 0) {
                bottom = Math.max(0, height - i - 1);
                break;
            }
        }
        for (i = 0; i < width; i++) {
            if (colCounts[i] > 0) {
                left = i;
                break;
            }
        }
        for (i = width - 1; i >= 0; i--) {
            if (colCounts[i] > 0) {
                right = Math.max(0, width - i - 1);
                break;
            }
        }
    }

    private boolean isWhitePixel (int pixel) {
        // With threshold 15 the limit is 240, so a pixel counts as white only if red, green and
        // blue are each at least 240. 0xF0F0F0 is white and 0xEFFFFF is not, and alpha is ignored.
        int flimit = 255 - threshold;
        int r = (pixel>>16)&0xFF;
        if (r < flimit) return false;
        int g = (pixel>>8)&0xFF;
        if (g < flimit) return false;
        int b = (pixel>>0)&0xFF;
        if (b < flimit) return false;
        return true;
    }

    private boolean hasCropArea() {
        for (int p : new int[]{left, right, top, bottom}) {
            if (p != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                   int outHeight) {
        width = toTransform.getWidth();
        height = toTransform.getHeight();
        // Bitmaps narrower or shorter than 2 pixels come back untouched.
        if (width < 2 || height < 2) {
            return toTransform;
        }
        countPixels(toTransform);
        findBounds();

        if (hasCropArea()) {
            // The margins become a crop size: width 100 with left 5 and right 10 gives an
            // 85-pixel-wide region starting at x 5.
            return Bitmap.createBitmap(toTransform, left, top, width - left - right, height - top - bottom);
        } else {
            return toTransform;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
