/*
 * Spinner of portions; each label joins the portion's name and amount with one fixed unit string.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.TextArrayAdapter;
import com.ai.pbp.api.dto.nutrition.PortionDTO;

import java.util.List;

public class PortionSpinnerAdapter extends TextArrayAdapter<PortionDTO> {

    private final String unit;

    public PortionSpinnerAdapter(Context context, List<PortionDTO> items, int layout, String unit) {
        super(context, layout, R.layout.item_nutrition_text_1_spinner_drop_down, items);
        this.unit = unit;
    }

    @Override
    protected String getLabel(PortionDTO item) {
        // A portion named "Cup" with amount 250 and unit "g" gives "Cup - 250 g". The %d specifier
        // needs an integral amount.
        return String.format("%s - %d %s", item.getName(), item.getAmount(), unit);
    }
}
