/*
 * Reuses the parent's product details form to edit one ingredient. createIntent builds the
 * parent's intent from the ingredient's source nutrients, name, unit, amount and barcode, then
 * adds the ingredient, its meal and the day's meals as Parceler extras. setContentView inserts a
 * meal spinner row above the form, and mealsSpinner is assigned only there. That call therefore
 * has to happen before onCreate reaches the adapter line, which runs right after super.onCreate.
 * onDoneSelected writes its results into the launching intent itself, and the static getters read
 * them back with the same keys.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.MealSpinnerAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the amount of one ingredient of a day's meal and, through the meal spinner, the meal it
 * belongs to. Done returns the original ingredient, the new amount, the nutrients for that amount
 * and the meal picked when it is another one than the ingredient's (else none).
 */
public class NutritionIngredientEditActivity extends NutritionProductDetailsActivity {
  private static final String EXTRA_INGREDIENT = "NutritionIngredientEditActivity.EXTRA_INGREDIENT";
  private static final String EXTRA_MEAL = "NutritionIngredientEditActivity.EXTRA_MEAL";
  private static final String EXTRA_MEALS = "NutritionIngredientEditActivity.EXTRA_MEALS";
  private static final String EXTRA_RESULT_AMOUNT = "NutritionIngredientEditActivity.EXTRA_RESULT_AMOUNT";
  private static final String EXTRA_RESULT_NUTRIENTS = "NutritionIngredientEditActivity.EXTRA_RESULT_NUTRIENTS";
  private static final String EXTRA_RESULT_NEW_MEAL = "NutritionIngredientEditActivity.EXTRA_RESULT_NEW_MEAL";

  private Spinner mealsSpinner;
  private List<MealDTO> meals = new ArrayList<>();

  public static Intent createIntent(Context context, IngredientDTO ingredient, MealDTO meal, List<MealDTO> meals) {
    Intent intent = NutritionProductDetailsActivity.newIntent(context, NutritionIngredientEditActivity.class,
        ingredient.getSourceNutrients(), ingredient.getName(), ingredient.getUnit(), ingredient.getAmount(),
        ingredient.getBarcode());
    intent.putExtra(EXTRA_INGREDIENT, Parcels.wrap(ingredient));
    intent.putExtra(EXTRA_MEAL, Parcels.wrap(meal));
    // The meals are copied into a new list, so later changes to the caller's list do not reach the
    // extra. A null list becomes an empty one, so onCreate gets an empty spinner rather than a
    // missing extra.
    intent.putExtra(EXTRA_MEALS, Parcels.wrap(meals == null ? new ArrayList<MealDTO>() : new ArrayList<>(meals)));
    return intent;
  }

  public static IngredientDTO getIngredient(Intent data) {
    return Parcels.unwrap(data.getParcelableExtra(EXTRA_INGREDIENT));
  }

  public static int getResultAmount(Intent data, int defaultValue) {
    return data.getIntExtra(EXTRA_RESULT_AMOUNT, defaultValue);
  }

  public static NutrientsDTO getResultNutrients(Intent data) {
    return Parcels.unwrap(data.getParcelableExtra(EXTRA_RESULT_NUTRIENTS));
  }

  /** The meal the ingredient moves to, or null when it stays in its meal. */
  public static MealDTO getResultNewMeal(Intent data) {
    return Parcels.unwrap(data.getParcelableExtra(EXTRA_RESULT_NEW_MEAL));
  }

  @Override
  public void setContentView(int layoutResID) {
    // Same as the add screen: the spinner row goes on top of the form before the views are bound.
    super.setContentViewInternal(layoutResID, false);
    // Index 0 puts the spinner row above every child the layout already holds in the form
    // container.
    ViewGroup container = (ViewGroup) findViewById(R.id.nutrition_product_details_form_container);
    View view = getLayoutInflater().inflate(R.layout.view_nutrition_spinner_row, container, false);
    container.addView(view, 0);
    bindViews();
    mealsSpinner = view.findViewById(R.id.nutrition_spinner_row_spinner);
    ((TextView) view.findViewById(R.id.nutrition_spinner_row_label)).setText(R.string.nutrition_ingredient_edit_meal_label);
    // Clicks on the whole row, label included, are forwarded to the spinner, so tapping anywhere
    // on the row opens its dropdown.
    view.setOnClickListener(v -> mealsSpinner.performClick());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    List<MealDTO> given = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_MEALS));
    MealDTO meal = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_MEAL));
    // Meals without a meal type are dropped, because indexOfMeal and onDoneSelected call
    // getMealType().equals on each entry. For example, given [breakfast, untyped, lunch], the
    // spinner shows [breakfast, lunch].
    if (given != null) {
      for (MealDTO each : given) {
        if (each.getMealType() != null) {
          meals.add(each);
        }
      }
    }
    mealsSpinner.setAdapter(new MealSpinnerAdapter(this, meals));
    // A null meal skips the lookup, which would dereference it. When no entry matches, -1 leaves
    // the spinner on its default selection.
    int selected = meal == null ? -1 : indexOfMeal(meal);
    if (selected >= 0) {
      mealsSpinner.setSelection(selected);
    }
  }

  /**
   * Matches by meal type, not by object, and the first match wins. If the given meal has a null
   * type, equals(null) is false for every entry and the result is -1.
   */
  private int indexOfMeal(MealDTO meal) {
    for (int i = 0; i < meals.size(); i++) {
      if (meals.get(i).getMealType().equals(meal.getMealType())) {
        return i;
      }
    }
    return -1;
  }

  @Override
  protected void onDoneSelected() {
    // The results go into the launching intent, so its input extras, the original ingredient
    // included, come back to the caller as well.
    Intent intent = getIntent();
    int amount = getAmount();
    intent.putExtra(EXTRA_RESULT_AMOUNT, amount);
    // Uses the parent's updatedNutrients, or the original nutrients when updatedNutrients is null.
    NutrientsDTO result = updatedNutrients != null ? updatedNutrients : nutrients;
    intent.putExtra(EXTRA_RESULT_NUTRIENTS, Parcels.wrap(result));
    MealDTO meal = Parcels.unwrap(intent.getParcelableExtra(EXTRA_MEAL));
    Object picked = mealsSpinner.getSelectedItem();
    // The new-meal extra is set only when the picked meal's type differs from the original meal's
    // type, or when there is no original meal. For example, an ingredient in breakfast with lunch
    // picked returns lunch. With breakfast still picked, nothing is added, and getResultNewMeal
    // returns null.
    if (picked instanceof MealDTO && (meal == null || !((MealDTO) picked).getMealType().equals(meal.getMealType()))) {
      intent.putExtra(EXTRA_RESULT_NEW_MEAL, Parcels.wrap(picked));
    }
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
