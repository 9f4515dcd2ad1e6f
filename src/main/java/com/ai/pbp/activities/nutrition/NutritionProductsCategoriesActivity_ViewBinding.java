/*
 * Binds the categories screen's recycler view and loading view into
 * NutritionProductsCategoriesActivity on construction and clears both on unbind. Both lookups are
 * required, so a layout missing either id fails at bind time.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.LoadingView;

public class NutritionProductsCategoriesActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private NutritionProductsCategoriesActivity target;

  public NutritionProductsCategoriesActivity_ViewBinding(
      NutritionProductsCategoriesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.nutrition_products_categories_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.nutrition_products_categories_loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    NutritionProductsCategoriesActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
