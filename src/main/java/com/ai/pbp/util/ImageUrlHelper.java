package com.ai.pbp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.ai.pbp.api.dto.nutrition.ImageDTO;
import com.ai.pbp.application.AppConfig;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Where the pictures of meals and recipes are loaded from: a photo still on the device, else the
 * server's path under the API base URL.
 */
public class ImageUrlHelper {
  /**
   * The URL to load, or "" when the image has no path.
   */
  public static String buildImageUrl(ImageDTO image, Context context) {
    if (image == null) {
      return "";
    }
    File local = findLocalImage(image, context);
    if (local != null) {
      return Uri.fromFile(local).toString();
    }
    String path = firstPath(image.getMedium(), image.getSmall(), image.getLarge());
    if (path == null) {
      return "";
    }
    if (path.startsWith("http://") || path.startsWith("https://")) {
      return path;
    }
    return AppConfig.INSTANCE.getBaseUrl() + (path.startsWith("/") ? "" : "/") + path;
  }

  public static String resolveUrl(ImageDTO image, Context context) {
    return buildImageUrl(image, context);
  }

  /**
   * The file on this device that one of the image's paths names, or null.
   */
  public static File findLocalImage(ImageDTO image, Context context) {
    for (String path : new String[]{image.getSmall(), image.getMedium(), image.getLarge()}) {
      if (path == null || path.isEmpty()) {
        continue;
      }
      File file = path.startsWith("file:") ? new File(Uri.parse(path).getPath()) : new File(path);
      if (file.isFile()) {
        return file;
      }
    }
    return null;
  }

  /**
   * A new photo keeps the meal's image path, so the pictures Glide cached are dropped and the
   * next load fetches it again.
   */
  public static void invalidate(ImageDTO image, Context context) {
    final Glide glide = Glide.get(context);
    glide.clearMemory();
    new Thread(glide::clearDiskCache).start();
  }

  public static Bitmap toOverlay(Drawable drawable) {
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
        Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  private static String firstPath(String... paths) {
    for (String path : paths) {
      if (path != null && !path.isEmpty()) {
        return path;
      }
    }
    return null;
  }
}
