/*
 * Builds the launch intent for a crop screen. The constructor stores the source and output URIs
 * with cropping on, the setters add extras, and the start methods set the target class and call
 * startActivityForResult from an activity or a fragment. The static readers take the output URI,
 * the source and the cropping flag back out of an intent.
 */
package com.ai.pbp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ai.pbp.helpers.PhotoUtils;

public class CropIntentBuilder {

  /**
   * Every setter changes this one intent and buildIntent returns it, so changes made after
   * building affect the same object.
   */
  private final Intent intent;

  public CropIntentBuilder(Uri sourceUri, Uri outUri) {
    intent = new Intent();
    intent.setData(sourceUri);
    intent.putExtra(Extra.OUTPUT_URI, outUri);
    intent.putExtra(Extra.CROPPING, true);
  }

  public static Uri getOutputUri(Intent data) {
    return data.getParcelableExtra(Extra.OUTPUT_URI);
  }

  public static PhotoUtils.Source getSource(Intent data) {

    if (data == null) {
      return null;
    }

    // The source is stored as its enum name under the key SRC, which setSource writes.
    String sourceStr = data.getStringExtra("SRC");
    if (sourceStr == null) {
      return null;
    }

    // valueOf throws IllegalArgumentException if the stored name matches no Source constant.
    return PhotoUtils.Source.valueOf(sourceStr);
  }

  public static boolean isCropping(Intent intent) {
    // Defaults to true when the extra is absent.
    return intent.getBooleanExtra(Extra.CROPPING, true);
  }

  public Intent buildIntent(Context context, Class<? extends CropActivity> c) {
    intent.setClass(context, c);

    return intent;
  }

  public void setCropping(boolean on) {
    intent.putExtra(Extra.CROPPING, on);
  }

  public CropIntentBuilder setMaxOutputSize(int max) {
    intent.putExtra(Extra.MAX_OUTPUT_SIZE, max);
    return this;
  }

  /**
   * A null source throws NullPointerException at source.name().
   */
  public CropIntentBuilder setSource(PhotoUtils.Source source) {
    intent.putExtra("SRC", source.name());
    return this;
  }

  public void startCrop(Activity activity, int requestCode) {
    startCropForResult(activity, CropActivity.class, requestCode);
  }

  public void startCropForResult(Activity activity, Class<? extends CropActivity> c, int requestCode) {
    activity.startActivityForResult(buildIntent(activity, c), requestCode);
  }

  public void startCropFromFragment(Fragment fragment, Class<? extends CropActivity> c, int requestCode) {
    // requireContext throws if the fragment is not attached.
    fragment.startActivityForResult(buildIntent(fragment.requireContext(), c), requestCode);
  }

  public interface Extra {

      String OUTPUT_URI     = "Extra.OUTPUT_URI";
      String CROPPING       = "Extra.CROPPING";
      String MAX_OUTPUT_SIZE = "Extra.MAX_OUTPUT_SIZE";
  }
}
