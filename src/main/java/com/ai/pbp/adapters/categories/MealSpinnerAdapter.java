/*
 * Spinner adapter that labels each meal by the name of its meal type.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.TextArrayAdapter;
import com.ai.pbp.api.dto.nutrition.MealDTO;

import java.util.List;

public class MealSpinnerAdapter extends TextArrayAdapter<MealDTO> {

    /**
     * The caller picks the first layout; the second is always
     * item_nutrition_text_1_spinner_drop_down.
     */
    public MealSpinnerAdapter(Context context, List<MealDTO> items, int layout) {
        super(context, layout, R.layout.item_nutrition_text_1_spinner_drop_down, items);
    }

    public MealSpinnerAdapter(Context context, List<MealDTO> items) {
        // Defaults the first layout to item_nutrition_text_1_spinner_end.
        this(context, items, R.layout.item_nutrition_text_1_spinner_end);
    }

    @Override
    protected String getLabel(MealDTO item) {
        // Both the meal and its meal type must be non-null here.
        return item.getMealType().getName();
    }
}
