/*
 * Wires SummaryTrackerViewHolder to its row. The constructor finds the four display views by id
 * and type, and attaches to the add button a debouncing click listener that calls
 * onAddButtonClick. unbind undoes all of this. A missing or mistyped view fails at construction
 * rather than at the first bind.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.AbstractNutritionNutrientsSummaryView;

public class SummaryTrackerViewHolder_ViewBinding implements Unbinder {

    private SummaryTrackerViewHolder holder;
    private View clickedView;

    public SummaryTrackerViewHolder_ViewBinding(final SummaryTrackerViewHolder target, View view) {
        this.holder = target;
        target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.nutrition_recipe_description_text_view, "field 'descriptionTextView'", TextView.class);
        target.nutrientsSummaryView = Utils.findRequiredViewAsType(view, R.id.nutrition_recipe_nutrients_summary_view, "field 'nutrientsSummaryView'", AbstractNutritionNutrientsSummaryView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.nutrition_recipe_time_text_view, "field 'timeTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.name, "field 'nameTextView'", TextView.class);
        clickedView = Utils.findRequiredView(view, android.R.id.button1, "method 'onAddButtonClick'");
        // Ignores repeat clicks that arrive before the listener re-enables itself, which limits
        // rapid double taps on the add button.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SummaryTrackerViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder is cleared first, so a second unbind throws. The button's listener is
            // then removed, so the view no longer calls into the released holder.
            holder = null;
            target.descriptionTextView = null;
            target.nutrientsSummaryView = null;
            target.timeTextView = null;
            target.nameTextView = null;
            clickedView.setOnClickListener(null);
            clickedView = null;
        }
    }

}
