/*
 * Fills the subhead holder's TextView field from the platform text1 id in the item view; unbind
 * clears it and throws if already cleared.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NutritionMealTemplateSubheadViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateSubheadViewHolder target;

    public NutritionMealTemplateSubheadViewHolder_ViewBinding(
            NutritionMealTemplateSubheadViewHolder target, View source) {
        this.target = target;

        // Throws at binding time if the layout has no text1 view or the view there is not a
        // TextView.
        target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        NutritionMealTemplateSubheadViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
    }

}
