/*
 * Hosts RecipesFragment, forwards a picked recipe to RecipeActivity, and turns the returned recipe
 * into meal ingredients. The launcher callback receives the detail screen's result and calls
 * addRecipe, which writes the ingredients into the launching intent and finishes.
 * recipeIngredients is shared with the products chooser, so both screens build the same ingredient
 * list from a recipe.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ai.pbp.R;
import com.ai.pbp.activities.YoutubeActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.api.dto.nutrition.RecipeIngredientDTO;
import com.ai.pbp.fragments.nutrition.RecipesFragment;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipe search opened from the tracker's recipes row. A picked recipe opens its detail; adding it
 * there returns its ingredients (each recipe product with the recipe's amount) in the launching
 * intent.
 */
public class NutritionRecipesActivity extends BaseNutritionActivity implements RecipesFragment.RecipesFragmentListener {
  private static final String EXTRA_INGREDIENTS = "NutritionRecipesActivity.EXTRA_INGREDIENTS";

  /**
   * The launcher is registered as a field initializer, because registerForActivityResult must be
   * called before the activity is started.
   */
  private final ActivityResultLauncher<Intent> recipeLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
          // Only an OK result with data adds the recipe; otherwise the list stays open.
          addRecipe(RecipeActivity.getResultRecipe(result.getData()));
        }
      });

  public static Intent createIntentForResult(Context context) {
    return new Intent(context, NutritionRecipesActivity.class);
  }

  public static ArrayList<IngredientDTO> extractIngredients(Intent data) {
    ArrayList<IngredientDTO> ingredients = Parcels.unwrap(data.getParcelableExtra(EXTRA_INGREDIENTS));
    // Callers get an empty list, never null, when the extra is missing.
    return ingredients == null ? new ArrayList<>() : ingredients;
  }

  /** The recipe's ingredients that name a product, as meal ingredients. */
  public static List<IngredientDTO> recipeIngredients(RecipeDTO recipe) {
    List<IngredientDTO> ingredients = new ArrayList<>();
    // A recipe without an ingredient list yields an empty list.
    if (recipe.getIngredients() == null) {
      return ingredients;
    }
    for (RecipeIngredientDTO each : recipe.getIngredients()) {
      IngredientTemplate product = each.getProduct();
      // Entries without a product are skipped. For example, three entries where one lacks a
      // product give two ingredients.
      if (product != null) {
        // The amount comes from the recipe entry, while name, nutrients, unit, type, ids and
        // barcode come from its product.
        IngredientDTO ingredient = new IngredientDTO(product.getName(), product.getNutrients(), each.getAmount(),
            product.getUnit(), product.getType(), product.getProductId(), product.getVariantId(),
            product.getBarcode());
        // as a product added by hand: the meal's answer gives the amount's nutrients
        ingredient.setNutrients(new NutrientsDTO());
        ingredients.add(ingredient);
      }
    }
    return ingredients;
  }

  @Override protected int getContentViewId() {
    return R.id.nutrition_fragment_container;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_fragment_container);
    ToolbarHelper.forActivity(this);
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // it, and replacing it again would build a new one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.nutrition_fragment_container, RecipesFragment.newInstance())
          .commit();
    }
  }

  @Override public void onRecipeClicked(RecipeDTO recipeDTO) {
    recipeLauncher.launch(RecipeActivity.createIntent(this, recipeDTO));
  }

  private void addRecipe(RecipeDTO recipeDTO) {
    Intent intent = getIntent();
    // Wrapped as an ArrayList, so extractIngredients can unwrap it as one. The launching intent is
    // reused, so the caller's extras come back.
    intent.putExtra(EXTRA_INGREDIENTS, Parcels.wrap(new ArrayList<>(recipeIngredients(recipeDTO))));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /** The recipe's thumbnail with a video plays it. */
  @Override public void onRecipeLongClicked(RecipeDTO recipeDTO) {
    startActivity(YoutubeActivity.createIntent(this, recipeDTO.getYoutubeVideo()));
  }
}
