/*
 * Lists one category's products in a sectioned RecyclerView. load first fetches the allergy map
 * and keeps the ids flagged true. It then fetches the category's products filtered by those ids
 * and hands them to ProductsCategorizedAdapter.buildItems. Both requests share one error handler,
 * whose retry reruns the whole load, allergies included. The item listener opens the description
 * for the id of the item it receives.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.categories.ProductsCategorizedAdapter;
import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.api.dto.nutrition.ProductCategoryDTO;
import com.ai.pbp.logger.AppLogger;
import com.google.android.material.snackbar.Snackbar;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The products of one wiki category, grouped under their sub-categories, without those that hold
 * one of the member's allergies. A product with a description opens it.
 */
public class NutritionProductsCategorizedActivity extends BaseNutritionActivity {
  private static final String EXTRA_CATEGORY = "NutritionProductsCategorizedActivity.EXTRA_CATEGORY";

  private ProductsCategorizedAdapter adapter;
  private ProductCategoryDTO category;

  public static Intent createIntentWithDto(Context context, ProductCategoryDTO category) {
    Intent intent = new Intent(context, NutritionProductsCategorizedActivity.class);
    // The category goes in as a Serializable and is read back with getSerializableExtra, so both
    // sides have to keep that form.
    intent.putExtra(EXTRA_CATEGORY, category);
    return intent;
  }

  @Override protected int getContentViewId() {
    return R.id.nutrition_products_categorized_recycler_view;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_products_categorized);
    ToolbarHelper.forActivity(this);
    category = (ProductCategoryDTO) getIntent().getSerializableExtra(EXTRA_CATEGORY);
    // The intent must come from createIntentWithDto, because a missing category fails here on
    // getName.
    setTitle(category.getName());

    // The adapter starts empty, and replaceItems fills it once both loads succeed.
    adapter = new ProductsCategorizedAdapter(this, new ArrayList<>());
    adapter.setListener(item -> startActivity(
        NutritionProductDescriptionActivity.newIntent(this, item.getValue().getId())));
    RecyclerView recyclerView = findViewById(R.id.nutrition_products_categorized_recycler_view);
    recyclerView.setLayoutManager(new LayoutManager(this));
    recyclerView.setAdapter(adapter);
    load();
  }

  private void load() {
    // Content is hidden at the start of every load, including each retry from the snackbar.
    showState(false, null, null);
    viewModel.getAllergies(allergies -> {
      List<Long> userAllergies = new ArrayList<>();
      for (Map.Entry<AllergyDTO, Boolean> entry : allergies.entrySet()) {
        // Boolean.TRUE.equals treats null values as not flagged. For example, {nuts=true,
        // milk=false, soy=null} yields [id of nuts].
        if (Boolean.TRUE.equals(entry.getValue())) {
          userAllergies.add(entry.getKey().getId());
        }
      }
      // The empty search keeps every product of the category (a null one would match none).
      viewModel.getProductsByAllergies((int) category.getId(), userAllergies, "", products -> {
        adapter.replaceItems(ProductsCategorizedAdapter.buildItems(products));
        showState(true, null, null);
      }, this::onLoadError);
    }, this::onLoadError);
  }

  private void onLoadError(Throwable err) {
    AppLogger.error(err);
    Snackbar snackbar = Snackbar.make(findViewById(R.id.nutrition_products_categorized_recycler_view),
        R.string.common_error_label, Snackbar.LENGTH_INDEFINITE);
    // Retry reruns load from the allergies step, not just the products request.
    snackbar.setAction(R.string.common_action_retry, v -> load());
    showState(false, null, snackbar);
  }
}
