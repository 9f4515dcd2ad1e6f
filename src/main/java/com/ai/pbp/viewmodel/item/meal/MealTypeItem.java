/*
 * Wraps a meal type as a view-type 13 item whose label is the decimal text of the type's hashCode.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.MealTypeDTO;

public class MealTypeItem extends BaseItem<MealTypeDTO> {
    public MealTypeItem(MealTypeDTO dto) {
        super(dto, 13);
    }

    public static String mealTypeHash(MealTypeDTO item) {
        return String.valueOf(item.hashCode());
    }

    @Override
    public String getLabel() {
        return mealTypeHash(getItem());
    }
}
