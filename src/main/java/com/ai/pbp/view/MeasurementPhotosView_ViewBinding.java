/*
 * Binds the three photo tiles of a MeasurementPhotosView and routes a click on each to callFront,
 * callSide or callBack. Each tile is looked up once as a plain view and cast to
 * MeasurementPhotoView for the target's field. It is also kept in a field here, so unbind can
 * remove its click listener after the target's fields are cleared.
 */
package com.ai.pbp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class MeasurementPhotosView_ViewBinding implements Unbinder {
  private MeasurementPhotosView target;

  private View frontView;

  private View sideView;

  private View backView;

  public MeasurementPhotosView_ViewBinding(final MeasurementPhotosView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageFront, "field 'imageFront' and method 'callFront'");
    // castView throws if the view under this id is not a MeasurementPhotoView.
    target.imageFront = Utils.castView(view, R.id.imageFront, "field 'imageFront'", MeasurementPhotoView.class);
    frontView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all such listeners. A
    // second tap that arrives before the main thread re-enables it is dropped, so a quick double
    // tap reports one photo type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSide, "field 'imageSide' and method 'callSide'");
    target.imageSide = Utils.castView(view, R.id.imageSide, "field 'imageSide'", MeasurementPhotoView.class);
    sideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'callBack'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", MeasurementPhotoView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callBack();
      }
    });
  }

  @Override
  public void unbind() {
    MeasurementPhotosView target = this.target;
    // A second unbind fails here, so the listeners are removed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFront = null;
    target.imageSide = null;
    target.imageBack = null;

    // Clearing each listener stops a later click from calling callFront, callSide or callBack on
    // the unbound target.
    frontView.setOnClickListener(null);
    frontView = null;
    sideView.setOnClickListener(null);
    sideView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
