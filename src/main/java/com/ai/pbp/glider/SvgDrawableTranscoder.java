/*
 * Turns a decoded SVG into a bitmap-backed Drawable: the SVG is recorded into a Picture, drawn
 * onto an ARGB_8888 bitmap of the picture's size, and wrapped using the app-wide Resources.
 */
package com.ai.pbp.glider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import app.context.ApplicationContext;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/**
 * A SVG to Drawable transcoder.
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, Drawable> {
    @Override
    public Resource<Drawable> transcode(Resource<SVG> toTranscode, Options options) {
        Picture picture = toTranscode.get().renderToPicture();

        PictureDrawable pictureDrawable = new PictureDrawable(picture);

        // The bitmap takes the picture's own size at 4 bytes per pixel, so a 48 by 48 picture
        // needs 9216 bytes; both sides must be positive for createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                pictureDrawable.getIntrinsicWidth(),
                pictureDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(pictureDrawable.getPicture());

        // Passing Resources lets BitmapDrawable take its density from the display.
        Drawable drawable = new BitmapDrawable(ApplicationContext.getInstance().getContext().getResources(), bitmap);

        return new SimpleResource<>(drawable);
    }
}
