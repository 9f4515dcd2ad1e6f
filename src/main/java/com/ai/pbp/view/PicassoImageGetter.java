/*
 * Supplies drawables for images in HTML text shown in a TextView: each image source gets an empty
 * drawable at once while Picasso loads the image into it. When a placeholder or the loaded bitmap
 * arrives, the inner drawable is scaled to the text view's width. The text is then set again so
 * the view lays out with the new bounds.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PicassoImageGetter implements Html.ImageGetter {

  private final Context context;
  private final TextView textView;

  public PicassoImageGetter(Context context, TextView textView) {
    this.textView = textView;
    this.context = context;
  }

  @Override
  public Drawable getDrawable(String source) {
    // empty drawable
    PicassoDrawable drawable = new PicassoDrawable(context.getResources());

    // use picasso to load image and apply loaded drawable
    Picasso.with(context)
        .load(source)
        .into(drawable);

    return drawable;
  }

  /**
   * Acts both as the drawable the HTML text holds and as Picasso's load target, drawing whatever
   * drawable was last applied.
   */
  private class PicassoDrawable extends BitmapDrawable implements Target {

    protected Drawable drawable;

    private final Resources resources;

    public PicassoDrawable(Resources resources) {
      super(resources, "");
      this.resources = resources;
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
      applyDrawable(drawable);
    }

    /**
     * Does nothing, so a placeholder applied by onPrepareLoad stays shown.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      applyDrawable(new BitmapDrawable(resources, bitmap));
    }

    public void applyDrawable(Drawable drawable) {
      this.drawable = drawable;

      // resize drawable to the width of the text view
      if (drawable != null) {
        // Example: a 200 by 100 image gives scale 2.0; with a 600-pixel-wide text view, h is
        // ceil(300) = 300, so the bounds become 0, 0, 600, 300.
        float scale = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        int w = textView.getWidth();
        int h = (int) Math.ceil(w / scale);
        drawable.setBounds(0, 0, w, h);
        setBounds(drawable.getBounds());

        textView.setText(textView.getText());
      }
    }

    @Override
    public void draw(Canvas canvas) {
      if (drawable != null) {
        drawable.draw(canvas);
      }
    }
  }
}
