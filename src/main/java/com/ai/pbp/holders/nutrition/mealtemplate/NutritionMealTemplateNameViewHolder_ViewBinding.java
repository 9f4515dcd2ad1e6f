/*
 * Fills the read-only name holder's TextView field from the item view by id; unbind clears it and
 * throws if called a second time.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionMealTemplateNameViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateNameViewHolder target;

    public NutritionMealTemplateNameViewHolder_ViewBinding(
            NutritionMealTemplateNameViewHolder target, View source) {
        this.target = target;

        // The edit binding uses this same id but requires an EditText; here the view only has to
        // be a TextView.
        target.nameTextView = Utils.findRequiredViewAsType(
                source, R.id.nutrition_meal_template_name_text_view, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NutritionMealTemplateNameViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameTextView = null;
    }

}
