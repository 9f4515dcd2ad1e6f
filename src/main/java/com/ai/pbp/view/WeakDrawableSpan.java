/*
 * Image span that holds its drawable only through a weak reference and fetches it again from
 * ImageSpan.getDrawable whenever the cached one has been collected. getSize reports the drawable's
 * right bound as the width and keeps the line's font metrics. draw shifts the drawable down from
 * the line top by a fifth of a computed offset.
 */
package com.ai.pbp.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {

  private WeakReference<Drawable> drawableRef;

  public WeakDrawableSpan(Drawable d) {
    super(d);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                   Paint paint) {
    Drawable b = resolveDrawable();
    // Saving and restoring the canvas keeps the translation from shifting anything drawn after
    // this span.
    canvas.save();
    int drawableHeight = b.getIntrinsicHeight();
    int fontAscent = paint.getFontMetricsInt().ascent;
    int fontDescent = paint.getFontMetricsInt().descent;

    // Example: top 0, bottom 100, bounds bottom 40, height 40, ascent -30, descent 8 gives 0 + (60 +
    // (40-8-30)/2) * 0.2 = 12.2, measured from the line top. The halving is integer division.
    canvas.translate(x, top + (bottom - top - b.getBounds().bottom + (drawableHeight - fontDescent + fontAscent) / 2) * 0.2f);

    b.draw(canvas);
    canvas.restore();

  }

  private Drawable resolveDrawable() {
    Drawable d = null;
    if (drawableRef != null) {
      d = drawableRef.get();
    }
    if (d == null) {
      d = getDrawable();
      drawableRef = new WeakReference<>(d);
    }

    return d;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
                     Paint.FontMetricsInt fm) {

    Drawable d = resolveDrawable();
    Rect bounds = d.getBounds();

    // Copying the paint's metrics keeps the line height set by the font rather than by the
    // drawable.
    if (fm != null) {
      Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
      fm.ascent = pfm.ascent;
      fm.descent = pfm.descent;
      fm.top = pfm.top;
      fm.bottom = pfm.bottom;
    }

    return bounds.right;
  }
}
