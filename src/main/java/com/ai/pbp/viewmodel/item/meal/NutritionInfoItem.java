/*
 * Wraps a NutritionInfo value as a view-type 100 item labelled by the text of its ordinal().
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.NutritionInfo;

public class NutritionInfoItem extends BaseItem<NutritionInfo>{
    public NutritionInfoItem(NutritionInfo nutritionInfo){
        super(nutritionInfo, 100);
    }

    public static String ordinalKey(NutritionInfo item) {
        return String.valueOf(item.ordinal());
    }

    @Override
    public String getLabel() {
        return ordinalKey(getItem());
    }
}
