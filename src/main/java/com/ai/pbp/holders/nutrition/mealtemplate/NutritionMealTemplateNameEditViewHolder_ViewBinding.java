/*
 * Fills the name edit holder's EditText field from the item view by id; unbind clears it, and a
 * second unbind throws.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionMealTemplateNameEditViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateNameEditViewHolder target;

    public NutritionMealTemplateNameEditViewHolder_ViewBinding(
            NutritionMealTemplateNameEditViewHolder target, View source) {
        this.target = target;

        // Throws at binding time if the id is absent from the layout or the view there is not an
        // EditText.
        target.nameTextView = Utils.findRequiredViewAsType(
                source, R.id.nutrition_meal_template_name_text_view, "field 'nameTextView'", EditText.class);
    }

    @Override
    public void unbind() {
        NutritionMealTemplateNameEditViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field marks the binding as spent.
        this.target = null;

        target.nameTextView = null;
    }
}
