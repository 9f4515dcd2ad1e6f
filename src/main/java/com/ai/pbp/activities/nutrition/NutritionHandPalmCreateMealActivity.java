/*
 * Edits one hand-palm meal passed in the intent. It fills in the meal type, time, description and
 * any stored photo, and lets the member pick a new photo through PhotoUtils. On Done the edited
 * meal and the picked file go to the view model's updateMeal. Success returns the saved meal to
 * the caller with the card identifier. Failure keeps the screen open and shows a snackbar. The
 * path of a picked photo is kept in the saved state, so it outlives activity recreation.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ImageUrlHelper;
import com.ai.pbp.viewmodel.item.meal.MealCardItem;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import org.parceler.Parcels;

import java.io.File;

/**
 * Creates or edits one hand-palm meal: its time, description and photo. Done saves the meal
 * (created when it has no id, else patched, the photo uploaded after it) and returns it with the
 * identifier of the card it replaces. The camera intent opens the photo picker right away.
 */
public class NutritionHandPalmCreateMealActivity extends BaseDaggerActivity {
  private static final String EXTRA_MEAL = "NutritionHandPalmCreateMealActivity.EXTRA_MEAL";
  private static final String EXTRA_CAMERA = "NutritionHandPalmCreateMealActivity.EXTRA_CAMERA";
  private static final String EXTRA_RESULT_MEAL = "NutritionHandPalmCreateMealActivity.EXTRA_RESULT_MEAL";
  private static final String EXTRA_RESULT_IDENTIFIER = "NutritionHandPalmCreateMealActivity.EXTRA_RESULT_IDENTIFIER";
  /**
   * PhotoUtils is given this one fixed file under getFilesDir() as its target.
   */
  private static final String IMAGE_FILENAME = "hand_palm_meal.jpg";
  private static final String STATE_PICKED_PHOTO = "NutritionHandPalmCreateMealActivity.STATE_PICKED_PHOTO";

  NutritionRepository viewModel;

  private MealDTO meal;
  /**
   * Stays null until the member picks a photo; only a picked photo is passed to updateMeal as the
   * file.
   */
  private File pickedPhoto;
  private PhotoUtils photoUtils;

  public static Intent createIntent(Context context, MealDTO meal) {
    Intent intent = new Intent(context, NutritionHandPalmCreateMealActivity.class);
    intent.putExtra(EXTRA_MEAL, Parcels.wrap(meal));
    return intent;
  }

  public static Intent createCameraIntent(Context context, MealDTO meal) {
    return createIntent(context, meal).putExtra(EXTRA_CAMERA, true);
  }

  public static MealDTO getResultMeal(Intent data) {
    return Parcels.unwrap(data.getParcelableExtra(EXTRA_RESULT_MEAL));
  }

  /** Identifier of the meal card the result replaces; none for a new meal. */
  public static String getResultMealIdentifier(Intent data) {
    return data.getStringExtra(EXTRA_RESULT_IDENTIFIER);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_hand_palm_create_meal);
    ToolbarHelper.forActivity(this);
    // Without a meal there is nothing to edit, so the screen returns RESULT_CANCELED and finishes
    // before any view is touched.
    meal = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_MEAL));
    if (meal == null) {
      setResult(Activity.RESULT_CANCELED);
      finish();
      return;
    }
    if (meal.getMealType() != null) {
      ((TextView) findViewById(R.id.nutrition_hand_palm_meal_type_name)).setText(meal.getMealType().getName());
    }
    timeView().setText(meal.getTime());
    descriptionView().setText(meal.getDescription());
    if (meal.getImage() != null) {
      showPhoto(ImageUrlHelper.buildImageUrl(meal.getImage(), this));
    }
    // This runs after the stored image is shown and loads into the same ImageView, so after
    // recreation an unsaved pick replaces the meal's stored photo.
    if (savedInstanceState != null && savedInstanceState.getString(STATE_PICKED_PHOTO) != null) {
      pickedPhoto = new File(savedInstanceState.getString(STATE_PICKED_PHOTO));
      showPhoto(pickedPhoto);
    }
    photoUtils = new PhotoUtils(this, new File(getFilesDir(), IMAGE_FILENAME));
    findViewById(R.id.nutrition_hand_palm_meal_add_photo).setOnClickListener(v -> photoUtils.showPicker());
    // The picker opens only on first creation; a recreated activity has a saved state and does not
    // open it a second time.
    if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
      photoUtils.showPicker();
    }
  }

  private EditText timeView() {
    return findViewById(R.id.nutrition_hand_palm_meal_time);
  }

  private EditText descriptionView() {
    return findViewById(R.id.nutrition_hand_palm_meal_description);
  }

  private void showPhoto(Object source) {
    ImageView imageView = findViewById(R.id.nutrition_hand_palm_meal_image);
    imageView.setVisibility(View.VISIBLE);
    Glide.with(this).load(source).into(imageView);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // PhotoUtils gets every result, and the callback is where the chosen file becomes pickedPhoto
    // and is shown.
    photoUtils.onActivityResult(requestCode, resultCode, data, file -> {
      pickedPhoto = file;
      showPhoto(file);
    });
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the path is saved; onCreate rebuilds the File from it.
    if (pickedPhoto != null) {
      outState.putString(STATE_PICKED_PHOTO, pickedPhoto.getAbsolutePath());
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_done, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_done) {
      save();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void save() {
    // The identifier is taken from the meal as it arrived, before the save. It is null for a meal
    // without an id, which is how the caller tells a new meal from an edited one.
    String identifier = meal.getId() == null ? null : MealCardItem.mealId(meal);
    // A new meal has no ingredient list, so the meal itself is filled in rather than copied.
    MealDTO draft = meal;
    draft.setTime(timeView().getText().toString());
    draft.setDescription(descriptionView().getText().toString());
    showLoading(true);
    viewModel.updateMeal(draft, pickedPhoto, false).observe(this, result -> {
      showLoading(false);
      // The result pairs the saved meal (first) with an error (second). An error, or no saved meal
      // at all, counts as a failure: the screen stays open and the member can press Done again.
      if (result.second != null || result.first == null) {
        AppLogger.error(result.second);
        Snackbar.make(descriptionView(), R.string.common_error_label, Snackbar.LENGTH_LONG).show();
        return;
      }
      Intent data = new Intent();
      data.putExtra(EXTRA_RESULT_MEAL, Parcels.wrap(result.first));
      // May be null, for a new meal, matching what getResultMealIdentifier reports.
      data.putExtra(EXTRA_RESULT_IDENTIFIER, identifier);
      setResult(Activity.RESULT_OK, data);
      finish();
    });
  }
}
