/*
 * Assigns the four child views of a MeasurementPhotoView from source and clears them in unbind,
 * which fails if called a second time. The two image views are type-checked on lookup. The
 * checkbox and camera are taken as plain View, so any view type under those ids is accepted.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class MeasurementPhotoView_ViewBinding implements Unbinder {
  private MeasurementPhotoView target;

  public MeasurementPhotoView_ViewBinding(MeasurementPhotoView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.checkbox = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.camera = Utils.findRequiredView(source, R.id.camera, "field 'camera'");
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.image_placeholder_view, "field 'placeholderImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeasurementPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.checkbox = null;
    target.camera = null;
    target.placeholderImageView = null;
  }
}
