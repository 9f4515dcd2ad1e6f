/*
 * Spinner of measurement units whose labels are strings looked up from the app's resources.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.TextArrayAdapter;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.util.ResourceUtils;

import java.util.List;

public class UnitSpinnerAdapter extends TextArrayAdapter<Unit> {

    public UnitSpinnerAdapter(Context context, List<Unit> items) {
        super(context, R.layout.item_nutrition_text_1_spinner, R.layout.item_nutrition_text_1_spinner_drop_down, items);
    }

    @Override
    protected String getLabel(Unit item) {
        // ResourceUtils maps the unit to a string resource id, which is resolved through the
        // adapter's context, so the label follows the current locale.
        return getContext().getString(ResourceUtils.unitLabel(item));
    }
}
