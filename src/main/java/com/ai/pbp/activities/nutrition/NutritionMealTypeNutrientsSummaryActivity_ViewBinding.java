/*
 * Connects the four view fields of the meal type summary screen to views in the inflated
 * hierarchy, and releases them again. The constructor calls super first, so the base screen's
 * bindings exist, and then looks up each id. findRequiredView and findRequiredViewAsType fail when
 * a view is missing or has the wrong type. unbind clears these fields before calling super, and
 * calling it a second time throws.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.ai.pbp.view.nutrition.NutrientsReceiver;

public class NutritionMealTypeNutrientsSummaryActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
    private NutritionMealTypeNutrientsSummaryActivity target;

    public NutritionMealTypeNutrientsSummaryActivity_ViewBinding(NutritionMealTypeNutrientsSummaryActivity target,
                                                                 View view) {
        super(target, view);

        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.nutrition_meal_type_nutrients_summary_title,
                "field 'titleTextView'", TextView.class);

        target.nutrientsView = Utils.findRequiredViewAsType(view, R.id.nutrition_meal_type_nutrients_summary_view,
                "field 'nutrientsView'", NutrientsReceiver.class);

        target.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
        // imageContainer only has its visibility changed, so a plain View lookup without a type is
        // enough.
        target.imageContainer = Utils.findRequiredView(view, R.id.image_container, "field 'imageContainer'");
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes any later unbind call hit the
        // IllegalStateException.
        NutritionMealTypeNutrientsSummaryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.nutrientsView = null;
        target.imageView = null;
        target.imageContainer = null;

        // The parent's bindings are released last, after this class's own fields are cleared.
        super.unbind();
    }
}
