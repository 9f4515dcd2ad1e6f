/*
 * Binds the create-product screen's views to fields of NutritionProductCreateActivity and routes
 * unit spinner selections to it. The constructor finds each view by id in source, casts it and
 * assigns it to the activity, and also registers an item-selected listener on the spinner. unbind
 * reverses this: it nulls the fields, detaches the listener, then hands over to the parent
 * binding. The parent constructor runs first and the parent unbind runs last, so the parent's
 * bindings exist for the whole time this class's fields are set.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.view.common.SuffixEditText;

public class NutritionProductCreateActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private NutritionProductCreateActivity target;

  /**
   * Kept apart from target.unitSpinner so that unbind can still remove the listener after the
   * activity's field has been cleared.
   */
  private View unitSpinnerView;

  public NutritionProductCreateActivity_ViewBinding(final NutritionProductCreateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type. A layout missing any of these ids therefore cannot be bound.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_name_edit_text, "field 'nameEditText'", EditText.class);
    target.portionAmountEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_amount_edit_text, "field 'portionAmountEditText'", SuffixEditText.class);
    target.portionCaloriesEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_calories_edit_text, "field 'portionCaloriesEditText'", EditText.class);
    target.portionCarbsEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_carbs_edit_text, "field 'portionCarbsEditText'", EditText.class);
    target.portionFatsEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_fats_edit_text, "field 'portionFatsEditText'", EditText.class);
    target.portionFibersEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_fibers_edit_text, "field 'portionFibersEditText'", EditText.class);
    target.portionLabelTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_label_text_view, "field 'portionLabelTextView'", TextView.class);
    target.portionProteinsEditText = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_portion_proteins_edit_text, "field 'portionProteinsEditText'", EditText.class);
    // The spinner is looked up once as a plain View, so the same reference serves the typed field,
    // the listener registration and the later cleanup. The description names both uses for error
    // messages.
    view = Utils.findRequiredView(source, R.id.nutrition_product_create_portion_unit_spinner, "field 'unitSpinner' and method 'onUnitChanged'");
    target.unitSpinner = Utils.castView(view, R.id.nutrition_product_create_portion_unit_spinner, "field 'unitSpinner'", Spinner.class);
    unitSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Only the fact of a selection is forwarded. Position and id are dropped, so onUnitChanged
        // must read the spinner itself.
        target.onUnitChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.barcodeViewPage1 = Utils.findRequiredView(source, R.id.barcodeViewPage1, "field 'barcodeViewPage1'");
    target.barcodeViewPage2 = Utils.findRequiredView(source, R.id.barcodeViewPage2, "field 'barcodeViewPage2'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.nutrition_product_create_view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.nutrition_loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    NutritionProductCreateActivity target = this.target;
    // A second unbind throws instead of silently nulling fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.portionAmountEditText = null;
    target.portionCaloriesEditText = null;
    target.portionCarbsEditText = null;
    target.portionFatsEditText = null;
    target.portionFibersEditText = null;
    target.portionLabelTextView = null;
    target.portionProteinsEditText = null;
    target.unitSpinner = null;
    target.barcodeViewPage1 = null;
    target.barcodeViewPage2 = null;
    target.viewPager = null;
    target.loadingView = null;

    ((AdapterView<?>) unitSpinnerView).setOnItemSelectedListener(null);
    unitSpinnerView = null;

    // The parent unbind runs last, mirroring the constructor, where super runs first.
    super.unbind();
  }
}
