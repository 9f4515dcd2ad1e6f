/*
 * Connects a MealTemplateRecyclerViewHolder to its inflated row. The constructor looks up the name
 * and summary views as optional, so they stay null when the layout lacks them. It looks up the
 * click target as required and wires it to the holder's onClick through a debouncing listener.
 * unbind reverses this once by nulling the holder's fields and removing the click listener, and a
 * second call throws IllegalStateException.
 */
package com.ai.pbp.holders.nutrition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.NutrientsReceiver;

public class MealTemplateRecyclerViewHolder_ViewBinding implements Unbinder {
    private MealTemplateRecyclerViewHolder target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View clickView;

    public MealTemplateRecyclerViewHolder_ViewBinding(final MealTemplateRecyclerViewHolder target, View source) {
        this.target = target;

        View view;
        target.nameTextView = Utils.findOptionalViewAsType(source, R.id.item_nutrition_meal_template_name_text_view, "field 'nameTextView'", TextView.class);
        target.nutrientsSummaryView = Utils.findOptionalViewAsType(source, R.id.item_nutrition_meal_template_nutrients_summary_view, "field 'nutrientsSummaryView'", NutrientsReceiver.class);
        view = Utils.findRequiredView(source, R.id.item_nutrition_meal_template_click, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MealTemplateRecyclerViewHolder target = this.target;
        // Because target is cleared right after this check, unbind works only once, and a repeated
        // call fails here instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.nutrientsSummaryView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
