/*
 * Three tabs feed one exit, returnIngredients. Templates and recipes return their ingredients at
 * once. A product first goes through the amount screen, or through the create screen when a typed
 * barcode is not found. onActivityResult picks the matching result getter by request code and
 * returns that single ingredient. viewModel filters every list before it is returned, and the
 * launching intent carries the result back.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.YoutubeActivity;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.fragments.nutrition.MealTemplateListFragment;
import com.ai.pbp.fragments.nutrition.ProductListFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.viewmodel.item.meal.ProductAddNavigator;
import com.google.android.material.tabs.TabLayout;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks what goes into a meal: a product (searched, most used or by barcode, then its amount), a
 * saved meal template or a recipe, each on its own tab. The result is the launching intent (so
 * the caller's extras come back) with the chosen ingredients; only ingredients that carry the
 * source ids their type needs are returned.
 */
public class NutritionProductsChooserActivity extends BaseDaggerActivity implements
    ProductListFragment.ProductListFragmentListener,
    MealTemplateListFragment.MealTemplateSelectionListener,
    RecipesFragment.RecipesFragmentListener {

  private static final String EXTRA_SCAN = "NutritionProductsChooserActivity.EXTRA_SCAN";
  private static final String EXTRA_MEAL_TYPE_ID = "NutritionProductsChooserActivity.EXTRA_MEAL_TYPE_ID";
  private static final String EXTRA_INGREDIENTS = "NutritionProductsChooserActivity.EXTRA_INGREDIENTS";
  /**
   * The request codes tell onActivityResult which screen's getResultIngredient to read the
   * returned data with.
   */
  private static final int REQUEST_ADD_PRODUCT = 334;
  /** ProductListFragment starts the create screen on this activity with this code. */
  private static final int REQUEST_CREATE_PRODUCT = 333;

  ViewModelProvider.Factory presenter;
  /**
   * Used to filter the returned ingredients and to resolve typed barcodes; the injector sets it.
   */
  ProductAddNavigator viewModel;

  public static Intent createIntentWithTabs(Context context, MealTypeDTO mealType) {
    Intent intent = new Intent(context, NutritionProductsChooserActivity.class);
    // A null meal type becomes -1. The id is stored as a long because onCreate reads it with
    // getLongExtra, which ignores an extra stored as an int and returns the default.
    intent.putExtra(EXTRA_MEAL_TYPE_ID, mealType == null ? -1L : (long) mealType.getId());
    return intent;
  }

  /** Opens on the products tab and asks for a barcode at once. */
  public static Intent createProductScanIntent(Context context) {
    // putExtra returns the same intent, so the scan flag rides on the tabs intent.
    return createIntentWithTabs(context, null).putExtra(EXTRA_SCAN, true);
  }

  public static ArrayList<IngredientDTO> extractIngredients(Intent data) {
    ArrayList<IngredientDTO> ingredients = Parcels.unwrap(data.getParcelableExtra(EXTRA_INGREDIENTS));
    // Callers get an empty list, never null, when the extra is missing.
    return ingredients == null ? new ArrayList<>() : ingredients;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_tabs);
    ToolbarHelper.forActivity(this);
    long mealTypeId = getIntent().getLongExtra(EXTRA_MEAL_TYPE_ID, -1L);
    int[] titles = {R.string.nutrition_chooser_tab_products, R.string.nutrition_chooser_tab_templates,
        R.string.nutrition_chooser_tab_recipes};
    ViewPager pager = findViewById(R.id.nutrition_view_pager);
    // With this behavior, only the visible tab's fragment reaches the resumed state.
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @NonNull @Override public Fragment getItem(int position) {
        if (position == 0) {
          return new ProductListFragment();
        } else if (position == 1) {
          return new MealTemplateListFragment();
        }
        // Any position past 1 is the recipes tab. It gets the meal type id as read, -1 included.
        return RecipesFragment.newInstanceForMealType(mealTypeId);
      }

      @Override public int getCount() {
        return titles.length;
      }

      @Override public CharSequence getPageTitle(int position) {
        return getString(titles[position]);
      }
    });
    ((TabLayout) findViewById(R.id.nutrition_tabs)).setupWithViewPager(pager);
    // The null check keeps the barcode dialog from reopening when the activity is recreated.
    if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_SCAN, false)) {
      onBarcodeClicked();
    }
  }

  private void returnIngredients(List<IngredientDTO> chosen) {
    // The filtered list is copied into an ArrayList, so extractIngredients can unwrap it as one.
    ArrayList<IngredientDTO> ingredients = new ArrayList<>(viewModel.filterIngredients(chosen));
    // The launching intent is reused, so the caller's extras, such as the meal type id, come back
    // with the result.
    Intent intent = getIntent();
    intent.putExtra(EXTRA_INGREDIENTS, Parcels.wrap(ingredients));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override public void onProductSelected(IngredientTemplate ingredient) {
    // The amount screen's answer arrives in onActivityResult under REQUEST_ADD_PRODUCT.
    startActivityForResult(NutritionProductAddActivity.createTemplateIntent(this, ingredient), REQUEST_ADD_PRODUCT);
  }

  /**
   * The device's scanner is not part of the app; the barcode is typed into a dialog and then looked
   * up as a scanned one would be.
   */
  @Override public void onBarcodeClicked() {
    View view = getLayoutInflater().inflate(R.layout.dialog_input, null);
    EditText input = view.findViewById(R.id.input);
    new AlertDialog.Builder(this)
        .setTitle(R.string.nutrition_barcode_input_title)
        .setView(view)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String barcode = input.getText().toString().trim();
          // Empty or whitespace-only input does nothing, and the dialog just closes.
          if (!barcode.isEmpty()) {
            // A found product opens the intent under REQUEST_ADD_PRODUCT, and an unknown barcode
            // under REQUEST_CREATE_PRODUCT. Each request code's result is then read with its own
            // screen's getter.
            viewModel.openByBarcode(this, barcode, (intent, notFound) ->
                startActivityForResult(intent, notFound ? REQUEST_CREATE_PRODUCT : REQUEST_ADD_PRODUCT));
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override public void onMealTemplateSelected(MealTemplateDTO mealTemplateDTO) {
    returnIngredients(mealTemplateDTO.getIngredients());
  }

  @Override public void onRecipeClicked(RecipeDTO recipeDTO) {
    // Uses the same conversion as the recipes screen, so only recipe entries with a product are
    // returned.
    returnIngredients(NutritionRecipesActivity.recipeIngredients(recipeDTO));
  }

  /** The recipe's thumbnail with a video plays it. */
  @Override public void onRecipeLongClicked(RecipeDTO recipeDTO) {
    startActivity(YoutubeActivity.createIntent(this, recipeDTO.getYoutubeVideo()));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled screen or one with no data leaves the chooser open for another pick.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    IngredientDTO ingredient = null;
    if (requestCode == REQUEST_ADD_PRODUCT) {
      ingredient = NutritionProductAddActivity.getResultIngredient(data);
    } else if (requestCode == REQUEST_CREATE_PRODUCT) {
      ingredient = NutritionProductCreateActivity.getResultIngredient(data);
    }
    // A result without an ingredient also keeps the chooser open.
    if (ingredient != null) {
      List<IngredientDTO> chosen = new ArrayList<>();
      chosen.add(ingredient);
      returnIngredients(chosen);
    }
  }
}
