/*
 * Binds CropActivity's views and click handlers, building on the base binding. The superclass
 * constructor binds the toolbar first, and unbind calls super.unbind last. The three buttons are
 * required, so findRequiredView throws if any id is missing. Each button's click goes through
 * DebouncingOnClickListener, which suppresses repeated clicks in quick succession. The button
 * views are kept so unbind can remove their listeners.
 */
package com.ai.pbp.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.crop.view.CropLayout;
import com.ai.pbp.crop.view.FrameViewLayout;
import com.ai.pbp.view.LoadingView;

public final class CropActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  /**
   * This is separate from the superclass's target reference; each unbind nulls its own.
   */
  private CropActivity target;

  private View originalButtonView;

  private View rotateButtonView;

  private View squareButtonView;

  @UiThread
  public CropActivity_ViewBinding(final CropActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional typed lookups: a missing id leaves the field null, and a wrong view type throws.
    target.imageCropView = Utils.findOptionalViewAsType(source, R.id.crop_image_view, "field 'imageCropView'", ImageView.class);
    target.cropLayout = Utils.findOptionalViewAsType(source, R.id.crop_layout, "field 'cropLayout'", CropLayout.class);
    target.loadingView = Utils.findOptionalViewAsType(source, R.id.crop_loading_view, "field 'loadingView'", LoadingView.class);
    target.frameViewLayout = Utils.findOptionalViewAsType(source, R.id.crop_frame, "field 'frameViewLayout'", FrameViewLayout.class);
    View view;
    // One view serves both as the click target and, after castView checks it is a CompoundButton,
    // as the originalButton field.
    view = Utils.findRequiredView(source, R.id.crop_original_button, "method 'onOriginalButtonClick'");
    target.originalButton = Utils.castView(view, R.id.crop_original_button, "field 'originalButton'", CompoundButton.class);
    originalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginalButtonClick();
      }
    });
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.crop_radio_group, "field 'radioGroup'", RadioGroup.class);
    // Plain lookup with no type check; cropView is null if the id is absent.
    target.cropView = source.findViewById(R.id.activity_crop);
    view = Utils.findRequiredView(source, R.id.crop_rotate_button, "method 'onRotateButtonClick'");
    rotateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crop_square_button, "method 'onSquareButtonClick'");
    squareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSquareButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCropView = null;
    target.cropLayout = null;
    target.loadingView = null;
    target.frameViewLayout = null;
    target.originalButton = null;
    target.radioGroup = null;
    target.cropView = null;

    // Listeners are detached so the buttons can no longer call into an unbound activity.
    originalButtonView.setOnClickListener(null);
    originalButtonView = null;
    rotateButtonView.setOnClickListener(null);
    rotateButtonView = null;
    squareButtonView.setOnClickListener(null);
    squareButtonView = null;

    super.unbind();
  }
}
