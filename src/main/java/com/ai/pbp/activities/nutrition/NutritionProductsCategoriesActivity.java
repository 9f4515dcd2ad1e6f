/*
 * Lists nutrition product categories and opens the categorized products screen for the one tapped.
 * onCreate sets up the toolbar and a vertical RecyclerView whose ProductCategoryAdapter reports
 * taps back to this activity, then asks the repository for the categories. The success callback
 * replaces the adapter's items and hides the loading view; the error callback only hides it. The
 * adapter must be installed before loading starts, because onCategoriesLoaded reads it back from
 * the RecyclerView.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.categories.ProductCategoryAdapter;
import com.ai.pbp.api.dto.nutrition.ProductCategoryDTO;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

import java.util.List;

public class NutritionProductsCategoriesActivity extends BaseDaggerActivity implements ProductCategoryAdapter.ProductCategoryListener {

  /**
   * This class never assigns it; it must be set before onCreate calls loadProductCategories.
   */
  NutritionRepository viewModel;

  @BindView(R.id.nutrition_products_categories_recycler_view) protected RecyclerView recyclerView;
  @BindView(R.id.nutrition_products_categories_loading_view) protected LoadingView loadingView;

  private ProductCategoryAdapter createAdapter() {
    ProductCategoryAdapter adapter = new ProductCategoryAdapter(this);
    adapter.setListener(this);
    return adapter;
  }

  public static Intent newIntent(final Context context) {
    return new Intent(context, NutritionProductsCategoriesActivity.class);
  }

  private ProductCategoryAdapter getAdapter() {
    // Casts whatever adapter is installed, relying on setupRecyclerView having installed a
    // ProductCategoryAdapter.
    return (ProductCategoryAdapter)recyclerView.getAdapter();
  }

  private void onCategoriesLoaded(final List<ProductCategoryDTO> categories) {
    ProductCategoryAdapter adapter = getAdapter();
    // Clearing before adding makes a repeated load replace the list instead of appending to it.
    adapter.clearItems();
    adapter.addItems(categories);
    // The whole list is redrawn, since every item was replaced.
    adapter.notifyDataSetChanged();
    setLoading(false);
  }

  private void onLoadError(final Throwable err) {
    // An error only ends the loading state, leaving the list as it was.
    setLoading(false);
  }

  private void setLoading(final boolean isLoading) {
    loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    recyclerView.setNestedScrollingEnabled(true);
    // A fixed size lets RecyclerView skip re-measuring itself when item contents change.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(createAdapter());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new ProductCategoryAdapter.ProductCategoryDividerDecoration());
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_products_categories);

    ToolbarHelper.forActivity(this);

    setupRecyclerView();
    viewModel.loadProductCategories(this::onCategoriesLoaded, this::onLoadError);
  }

  @Override public void onCategorySelected(final ProductCategoryDTO category) {
    // The selected category DTO goes into the intent for the next screen.
    startActivity(NutritionProductsCategorizedActivity.createIntentWithDto(this, category));
  }
}
