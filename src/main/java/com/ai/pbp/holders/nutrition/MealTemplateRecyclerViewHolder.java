/*
 * Binds a meal template to a list row: it shows the template's name and a nutrient summary
 * combined from all of its ingredients, and forwards taps on the row's click target to a listener
 * set by the owner. The name and summary views may be missing from the layout, so setItem writes
 * to them only when both are present. The listener is optional and can be set before or after
 * setItem, because onClick reads the current item through getItem only when the tap happens.
 */
package com.ai.pbp.holders.nutrition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.view.nutrition.NutrientsReceiver;

import app.util.meal.MealUtils;

import app.context.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MealTemplateRecyclerViewHolder extends ItemViewHolder<MealTemplateDTO> {
    @BindView(R.id.item_nutrition_meal_template_name_text_view)
    TextView nameTextView;
    @BindView(R.id.item_nutrition_meal_template_nutrients_summary_view)
    NutrientsReceiver nutrientsSummaryView;

    MealTemplateClickListener clickListener;

    /**
     * Lets callers inflate a different layout. That layout must contain the click target, which
     * the binding requires, while the name and summary views are optional.
     */
    public MealTemplateRecyclerViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, LayoutInflater.from(context), parent);
    }

    public MealTemplateRecyclerViewHolder(Context context, ViewGroup parent) {
        this(context, R.layout.item_nutrition_meal_template, parent);
    }

    @Override
    public void setItem(MealTemplateDTO item) {
        super.setItem(item);

        // Both views must be bound. If either one is missing, neither is written, so a layout that
        // has only the name view shows nothing.
        if (nameTextView != null && nutrientsSummaryView != null) {
            nameTextView.setText(item.getName());
            // Collects each ingredient's nutrients in ingredient order and lets
            // MealUtils.combineNutrients merge them. For example, three ingredients give a
            // three-element list and one summary, and an empty ingredient list passes an empty
            // list.
            List<NutrientsDTO> nutrients = new ArrayList<>();
            for (IngredientDTO ingredientDTO : item.getIngredients()) {
                nutrients.add(ingredientDTO.getNutrients());
            }
            nutrientsSummaryView.setNutrients(MealUtils.combineNutrients(nutrients));
        }
    }

    public void setClickListener(MealTemplateClickListener listener) {
        this.clickListener = listener;
    }

    public interface MealTemplateClickListener {
        void onItemSelected(MealTemplateDTO item);
    }

    @OnClick(R.id.item_nutrition_meal_template_click)
    void onClick() {
        // Taps that arrive before a listener is set are dropped.
        if (clickListener != null) {
            clickListener.onItemSelected(getItem());
        }
    }
}
