/*
 * Wraps a meal type with checked and visible flags as a view-type 10 item that is always
 * clickable. Its label is the meal type's hash code, computed the same way as
 * MealTypeNutrientItem.mealTypeKey, so both items for one type share a label.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.MealTypeDTO;

public class MealTypeSelectionItem extends BaseItem<MealTypeSelectionItem.Selection> {
    public MealTypeSelectionItem(MealTypeSelectionItem.Selection item) {
        super(item, 10);
    }

    public static String selectionKey(MealTypeDTO mealType) {
        return String.valueOf(mealType.hashCode());
    }

    @Override
    public String getLabel() {
        return selectionKey(getItem().getMealType());
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public static class Selection{
        private MealTypeDTO mealType;
        private boolean checked;
        /**
         * The true default is always overwritten by the constructor argument; no setter exists, so
         * visibility is fixed after construction.
         */
        private boolean visible = true;

        public Selection(MealTypeDTO mealType, boolean checked, boolean visible){
            this.mealType = mealType;
            this.checked = checked;
            this.visible = visible;
        }

        public MealTypeDTO getMealType() {
            return mealType;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
