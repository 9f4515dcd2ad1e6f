/*
 * Looks up the copy screen's required views in the source view, stores them on the target activity
 * and wires the date and meal-type rows to the activity's click handlers through debouncing
 * listeners. The two row views are also kept in fields of the binding so that unbind can detach
 * those listeners later. Unbind clears the target first, so it can only run once.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

/**
 * Binds the copy screen's views and its two row clicks (date and meal type), as ButterKnife
 * generates it for the @BindView and @OnClick members of NutritionCopyIngredientsActivity.
 */
public class NutritionCopyIngredientsActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private NutritionCopyIngredientsActivity target;
  private View dateRowView;
  private View mealTypeRowView;

  public NutritionCopyIngredientsActivity_ViewBinding(final NutritionCopyIngredientsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_copy_ingredients_date_text_view, "field 'dateTextView'", TextView.class);
    // The meal-type row is both a field of the activity and a click target, so the one lookup
    // feeds mealTypeRow and the binding's own mealTypeRowView.
    View view = Utils.findRequiredView(source, R.id.nutrition_copy_ingredients_meal_type_row, "field 'mealTypeRow' and method 'onMealTypeRowClick'");
    target.mealTypeRow = view;
    mealTypeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMealTypeRowClick();
      }
    });
    target.mealTypesLoadingView = Utils.findRequiredView(source, R.id.nutrition_copy_ingredients_meal_type_loading, "field 'mealTypesLoadingView'");
    target.loadingView = Utils.findRequiredView(source, R.id.nutrition_copy_ingredients_loading, "field 'loadingView'");
    target.mealTypeSpinner = Utils.findRequiredViewAsType(source, R.id.nutrition_copy_ingredients_meal_type_spinner, "field 'mealTypeSpinner'", Spinner.class);
    // The date row has no field on the activity; this binding is the only holder of the view, and
    // it needs it to remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.nutrition_copy_ingredients_date_row, "method 'onDateRowClick'");
    dateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionCopyIngredientsActivity target = this.target;
    // The target field doubles as the bound flag: after the first unbind it is null, so a second
    // call throws instead of touching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed before super.unbind so neither row can call back into the activity
    // once the bindings are cleared.
    dateRowView.setOnClickListener(null);
    dateRowView = null;
    mealTypeRowView.setOnClickListener(null);
    mealTypeRowView = null;
    super.unbind();
  }
}
