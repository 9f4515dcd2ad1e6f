/*
 * Presents a meal as a card of view type 11 that is always clickable, labelled by the meal's getId
 * value.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.MealDTO;

import app.contract.Labeled;

public class MealCardItem extends BaseItem<MealDTO> implements Labeled {
    public MealCardItem(MealDTO dto) {
        super(dto, 11);
    }

    public static String mealId(MealDTO meal) {
        return meal.getId();
    }

    @Override
    public String getLabel() {
        return mealId(getItem());
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
