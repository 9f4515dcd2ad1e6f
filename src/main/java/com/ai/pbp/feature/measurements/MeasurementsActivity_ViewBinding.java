/*
 * Butter Knife binding that finds the form, the photos view and the save button in the given root
 * view and assigns them to the activity's fields. It also attaches a debouncing click listener
 * that calls save. unbind reverses this by clearing the fields and the listener and then calling
 * the parent unbind. Calling unbind a second time throws.
 */
package com.ai.pbp.feature.measurements;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.MeasurementFormView;
import com.ai.pbp.view.MeasurementPhotosView;

public class MeasurementsActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private MeasurementsActivity target;

  private View saveBtnView;

  public MeasurementsActivity_ViewBinding(MeasurementsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.formView = Utils.findRequiredViewAsType(source, R.id.form_view, "field 'formView'", MeasurementFormView.class);
    target.measurementPhotosView = Utils.findRequiredViewAsType(source, R.id.photos_container, "field 'measurementPhotosView'", MeasurementPhotosView.class);
    // The save button is looked up once and used both as the saveBtn field and as the view that
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'save'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    MeasurementsActivity target = this.target;
    // Nulling target first means a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formView = null;
    target.measurementPhotosView = null;
    target.saveBtn = null;

    // The listener is removed so the button no longer holds a reference to the activity through
    // it.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    super.unbind();
  }
}
