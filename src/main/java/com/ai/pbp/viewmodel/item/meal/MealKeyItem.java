/*
 * Wraps a meal as a view-type 2 item labelled by the hash code of its meal type, so meals whose
 * types hash alike share a label.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.MealDTO;

public class MealKeyItem extends BaseItem<MealDTO>{
    public MealKeyItem(MealDTO dto){
        super(dto, 2);
    }

    public static String mealKey(MealDTO item) {
        return String.valueOf(item.getMealType().hashCode());
    }

    @Override
    public String getLabel() {
        return mealKey(getItem());
    }
}
