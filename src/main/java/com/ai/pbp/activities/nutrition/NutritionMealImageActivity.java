/*
 * Loads a meal's photo from the Parceler extra into the image view. When delete is pressed, the
 * screen finishes with the unchanged launching intent. The same key serves both directions, so the
 * caller reads the meal back with getResultMeal.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.util.ImageUrlHelper;
import com.bumptech.glide.Glide;

import org.parceler.Parcels;

/**
 * Shows the photo of one meal. Deleting it returns the meal (RESULT_OK), whose photo the tracker
 * then removes; going back returns nothing.
 */
public class NutritionMealImageActivity extends BaseActivityAppCompact {
  private static final String EXTRA_MEAL = "NutritionMealImageActivity.EXTRA_MEAL";

  public static Intent createImageIntent(Context context, MealDTO meal) {
    Intent intent = new Intent(context, NutritionMealImageActivity.class);
    intent.putExtra(EXTRA_MEAL, Parcels.wrap(meal));
    return intent;
  }

  /**
   * Reads the key that createImageIntent writes. onCreate uses it on the launching intent, and
   * callers use it on the result.
   */
  public static MealDTO getResultMeal(Intent data) {
    return Parcels.unwrap(data.getParcelableExtra(EXTRA_MEAL));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_meal_image);
    ToolbarHelper.forActivity(this);
    MealDTO meal = getResultMeal(getIntent());
    // Nothing is loaded when the meal or its image is null, and the view keeps its layout default.
    if (meal != null && meal.getImage() != null) {
      ImageView imageView = findViewById(R.id.nutrition_meal_image_view);
      Glide.with(this).load(ImageUrlHelper.buildImageUrl(meal.getImage(), this)).into(imageView);
    }
    findViewById(R.id.nutrition_meal_image_delete_button).setOnClickListener(v -> {
      // Only signals the choice; nothing is deleted here. The caller gets its own launching intent
      // back.
      setResult(Activity.RESULT_OK, getIntent());
      finish();
    });
  }
}
