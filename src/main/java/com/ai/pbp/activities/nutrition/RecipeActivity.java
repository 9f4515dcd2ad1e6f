package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.recipe.RecipeDetailAdapter;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.util.ImageUrlHelper;
import com.bumptech.glide.Glide;

import org.parceler.Parcels;

import app.binding.RecipeDetailBinding;

/**
 * One recipe as the recipes list opens it: its picture and name, then the summary with the add
 * button, the ingredients, the preparation and the allergies. Adding returns the recipe as the
 * result, for the list to hand on to the tracker.
 */
public class RecipeActivity extends BaseDaggerActivity {
  private static final String EXTRA_RECIPE = "RecipeActivity.EXTRA_RECIPE";

  public static Intent createIntent(Context context, RecipeDTO recipe) {
    return new Intent(context, RecipeActivity.class).putExtra(EXTRA_RECIPE, Parcels.wrap(recipe));
  }

  public static RecipeDTO getResultRecipe(Intent result) {
    return Parcels.unwrap(result.getParcelableExtra(EXTRA_RECIPE));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RecipeDetailBinding binding = RecipeDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ToolbarHelper.forActivity(this);
    RecipeDTO recipe = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RECIPE));
    binding.toolbarLayout.setTitle(recipe.getName());
    String image = ImageUrlHelper.resolveUrl(recipe.getImage(), this);
    if (!TextUtils.isEmpty(image)) {
      Glide.with(this).load(image).into(binding.recipeImage);
    }
    RecipeDetailAdapter adapter = new RecipeDetailAdapter(this);
    adapter.setRefreshAction(() -> {
      setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RECIPE, Parcels.wrap(recipe)));
      finish();
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    adapter.submitRecipe(recipe);
  }
}
