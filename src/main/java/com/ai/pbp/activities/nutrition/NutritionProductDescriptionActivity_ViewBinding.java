/*
 * Binds the description and title text views of NutritionProductDescriptionActivity on
 * construction and clears them on unbind. Both lookups are required, so a layout missing either id
 * fails at bind time.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class NutritionProductDescriptionActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private NutritionProductDescriptionActivity target;

  public NutritionProductDescriptionActivity_ViewBinding(NutritionProductDescriptionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NutritionProductDescriptionActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.titleTextView = null;

    // The parent unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}
