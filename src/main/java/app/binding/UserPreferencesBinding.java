/*
 * Inflates activity_preferences_user_preferences or binds a given root, exposing a plan change
 * row, four DoubleTextViewVertical preference entries and a nested ToolbarBinding for the
 * toolbar_layout view. bind checks six ids in order; the last view is handed to
 * ToolbarBinding.bind so its inner views are bound by that class. A missing id throws a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextViewVertical;
import com.ai.pbp.view.common.ListPosition;

public final class UserPreferencesBinding {
  @NonNull
  public final ListPosition planChange;

  @NonNull
  public final DoubleTextViewVertical nutritionAllergies;

  @NonNull
  public final DoubleTextViewVertical nutritionMeals;

  @NonNull
  public final DoubleTextViewVertical nutritionMethod;

  @NonNull
  public final DoubleTextViewVertical trainingInstructions;

  /**
   * A nested binding, not a view: callers reach the toolbar's views through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private UserPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListPosition planChange,
      @NonNull DoubleTextViewVertical nutritionAllergies,
      @NonNull DoubleTextViewVertical nutritionMeals,
      @NonNull DoubleTextViewVertical nutritionMethod,
      @NonNull DoubleTextViewVertical trainingInstructions,
      @NonNull ToolbarBinding toolbarLayout) {
    this.planChange = planChange;
    this.nutritionAllergies = nutritionAllergies;
    this.nutritionMeals = nutritionMeals;
    this.nutritionMethod = nutritionMethod;
    this.trainingInstructions = trainingInstructions;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static UserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, if asked for, happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preferences_user_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPreferencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first absent id, e.g. a layout without plan_change fails at once, before
    // any nutrition entry is checked.
    missingId: {
      id = R.id.plan_change;
      ListPosition planChange = (ListPosition) rootView.findViewById(id);
      if (planChange == null) {
        break missingId;
      }

      id = R.id.preferences_user_preferences_nutrition_allergies;
      DoubleTextViewVertical nutritionAllergies = (DoubleTextViewVertical) rootView.findViewById(id);
      if (nutritionAllergies == null) {
        break missingId;
      }

      id = R.id.preferences_user_preferences_nutrition_meals;
      DoubleTextViewVertical nutritionMeals = (DoubleTextViewVertical) rootView.findViewById(id);
      if (nutritionMeals == null) {
        break missingId;
      }

      id = R.id.preferences_user_preferences_nutrition_method;
      DoubleTextViewVertical nutritionMethod = (DoubleTextViewVertical) rootView.findViewById(id);
      if (nutritionMethod == null) {
        break missingId;
      }

      id = R.id.preferences_user_preferences_training_instructions;
      DoubleTextViewVertical trainingInstructions = (DoubleTextViewVertical) rootView.findViewById(id);
      if (trainingInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View since its concrete type is left to ToolbarBinding.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind are not caught here and pass straight to the caller,
      // so a lookup failure inside the toolbar view surfaces from this bind as well.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The CoordinatorLayout cast is made last, after the nested binding is built.
      return new UserPreferencesBinding((CoordinatorLayout) rootView, planChange, nutritionAllergies,
          nutritionMeals, nutritionMethod, trainingInstructions, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
