/*
 * Fills a MeasurementFormView's EditText fields from source. Each named field gets its own lookup,
 * and editViews is built from a second lookup of the same six ids, so the list and the single
 * fields point at the same views. unbind clears all of them and can run only once.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class MeasurementFormView_ViewBinding implements Unbinder {
  private MeasurementFormView target;

  public MeasurementFormView_ViewBinding(MeasurementFormView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an EditText, so a
    // layout lacking any of the six fields fails at bind time.
    target.heightEditView = Utils.findRequiredViewAsType(source, R.id.height, "field 'heightEditView'", EditText.class);
    target.weightEditView = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightEditView'", EditText.class);
    target.shouldersEditView = Utils.findRequiredViewAsType(source, R.id.shoulders, "field 'shouldersEditView'", EditText.class);
    target.breastEditView = Utils.findRequiredViewAsType(source, R.id.breast, "field 'breastEditView'", EditText.class);
    target.waistEditView = Utils.findRequiredViewAsType(source, R.id.waist, "field 'waistEditView'", EditText.class);
    // The legs field is looked up by the hips id.
    target.legsEditView = Utils.findRequiredViewAsType(source, R.id.hips, "field 'legsEditView'", EditText.class);
    // The list order is height, weight, shoulders, breast, waist, hips, and MeasurementFormView
    // loops over the fields in this order. listFilteringNull keeps only the non-null entries.
    target.editViews = Utils.listFilteringNull(
        Utils.<EditText>findRequiredViewAsType(source, R.id.height, "field 'editViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.weight, "field 'editViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.shoulders, "field 'editViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.breast, "field 'editViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.waist, "field 'editViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.hips, "field 'editViews'", EditText.class));
  }

  @Override
  public void unbind() {
    MeasurementFormView target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a view no longer
    // tracked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heightEditView = null;
    target.weightEditView = null;
    target.shouldersEditView = null;
    target.breastEditView = null;
    target.waistEditView = null;
    target.legsEditView = null;
    target.editViews = null;
  }
}
