/*
 * Paints a two-tone disc into the top-left corner of the incoming bitmap, drawing on that bitmap
 * itself and returning it. A teal disc is drawn first and a red disc 4 pixels smaller goes over
 * it, leaving a teal ring.
 */
package com.ai.pbp.util.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ai.pbp.R;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {

  private final Paint redPaint = new Paint();
  private final Paint tealPaint;

  public CircleBorderTransformation(Context context) {
    redPaint
        .setColor(context.getResources().getColor(R.color.progressBarRed));
    redPaint.setAntiAlias(true);
    redPaint.setStyle(Paint.Style.FILL);

    // Copied after anti-alias and fill are set, so only the color differs from redPaint.
    tealPaint = new Paint(redPaint);
    tealPaint.setColor(context.getResources().getColor(R.color.tealish));

  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap result = toTransform;
    Canvas canvas = new Canvas(result);
    // For a 100-pixel-high bitmap the radius is 20: both discs center at (20, 20), and the red one
    // has radius 16.
    float radius = canvas.getHeight() / 5f;
    float strokeWidth = 4f;
    canvas.drawCircle(radius, radius, radius, tealPaint);
    canvas.drawCircle(radius, radius, radius - strokeWidth, redPaint);
    return result;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
