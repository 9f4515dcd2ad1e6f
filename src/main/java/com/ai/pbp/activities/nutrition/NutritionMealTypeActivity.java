/*
 * Shows one meal type's name and portion counts. onCreate hides the content, then asks the
 * inherited viewModel for the details of the id in the extra. The success or the error callback
 * then decides what is shown.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.api.dto.nutrition.MealTypeDetailsDTO;
import com.ai.pbp.api.dto.nutrition.MealTypePortionsDTO;
import com.ai.pbp.logger.AppLogger;
import com.google.android.material.snackbar.Snackbar;

/**
 * Hand-palm guide of one meal type: its name and the portions (proteins, starches, fats,
 * vegetables) the plan gives it, read from the local nutrition data.
 */
public class NutritionMealTypeActivity extends BaseNutritionActivity {
  private static final String EXTRA_MEAL_TYPE_ID = "NutritionMealTypeActivity.EXTRA_MEAL_TYPE_ID";

  public static Intent createIntent(Context context, int mealTypeId) {
    Intent intent = new Intent(context, NutritionMealTypeActivity.class);
    intent.putExtra(EXTRA_MEAL_TYPE_ID, mealTypeId);
    return intent;
  }

  @Override protected int getContentViewId() {
    // The same container is where the error snackbar is anchored in onLoadError.
    return R.id.nutrition_meal_type_container;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_meal_type);
    ToolbarHelper.forActivity(this);
    showState(false, null, null);
    // A missing extra gives -1, which is passed on to the load unchanged.
    int id = getIntent().getIntExtra(EXTRA_MEAL_TYPE_ID, -1);
    viewModel.loadMealTypeDetails(id, this::onDetailsLoaded, this::onLoadError);
  }

  private void onDetailsLoaded(MealTypeDetailsDTO details) {
    ((TextView) findViewById(R.id.nutrition_meal_type_name)).setText(details.getName());
    MealTypePortionsDTO portions = details.getPortions();
    // Without portions, the portions text keeps its layout default, but the content is still
    // shown.
    if (portions != null) {
      ((TextView) findViewById(R.id.nutrition_meal_type_portions)).setText(getString(
          R.string.nutrition_meal_type_portions, portions.getProteins(), portions.getStarches(),
          portions.getFats(), portions.getVegetables()));
    }
    showState(true, null, null);
  }

  private void onLoadError(Throwable err) {
    AppLogger.error(err);
    // The snackbar is indefinite and has no retry action, so the screen stays in its hidden state
    // until it is reopened.
    showState(false, null, Snackbar.make(findViewById(R.id.nutrition_meal_type_container),
        R.string.common_error_label, Snackbar.LENGTH_INDEFINITE));
  }
}
