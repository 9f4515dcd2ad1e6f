/*
 * Spinner of meal types labelled by name; the caller chooses the first layout and the second is
 * fixed.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.TextArrayAdapter;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;

import java.util.List;

public class MealTypeSpinnerAdapter extends TextArrayAdapter<MealTypeDTO> {

    public MealTypeSpinnerAdapter(Context context, List<MealTypeDTO> items, int layout) {
        super(context, layout, R.layout.item_nutrition_text_1_spinner_drop_down, items);
    }

    @Override
    protected String getLabel(MealTypeDTO item) {
        // The label is the meal type's name, unformatted.
        return item.getName();
    }
}
