/*
 * Drop-down of meal types labelled by name. It uses the drop-down row layout for both layouts that
 * TextArrayAdapter takes.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.TextArrayAdapter;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;

import java.util.List;

public class MealTypeDropDownAdapter extends TextArrayAdapter<MealTypeDTO> {

    public MealTypeDropDownAdapter(Context context, List<MealTypeDTO> items) {
        super(context, R.layout.item_nutrition_text_1_spinner_drop_down, R.layout.item_nutrition_text_1_spinner_drop_down, items);
    }

    @Override
    protected String getLabel(MealTypeDTO item) {
        // Shows the name exactly as stored on the meal type.
        return item.getName();
    }
}
