/*
 * Pairs a meal type with its nutrient totals and an optional image as a view-type 1 item, labelled
 * by the meal type's hash code. Nutrients, image and the checked flag can be replaced after
 * construction, while the meal type stays fixed. The item is clickable only when its calories are
 * above zero.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.ImageDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;

public class MealTypeNutrientItem extends BaseItem<MealTypeNutrientItem.Content>{

    public MealTypeNutrientItem(MealTypeNutrientItem.Content item) {
        super(item, 1);
    }

    public static class Content{
        private MealTypeDTO mealType;
        private NutrientsDTO nutrients;
        private ImageDTO image;
        /**
         * Starts unchecked; image stays null until setImage is called.
         */
        private boolean checked = false;

        public Content(MealTypeDTO mealType, NutrientsDTO nutrients){
            this.mealType = mealType;
            this.nutrients = nutrients;
        }

        public ImageDTO getImage(){
            return image;
        }

        public MealTypeDTO getMealType() {
            return mealType;
        }

        public NutrientsDTO getNutrients() {
            return nutrients;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setImage(ImageDTO image) {
            this.image = image;
        }

        public void setNutrients(NutrientsDTO nutrients) {
            this.nutrients = nutrients;
        }

    }

    public static String mealTypeKey(MealTypeDTO item) {
        return String.valueOf(item.hashCode());
    }

    @Override
    public String getLabel() {
        return mealTypeKey(getItem().getMealType());
    }

    @Override
    public boolean isClickable() {
        // Zero or negative calories disable clicks; a null nutrients object makes this call throw.
        return getItem().getNutrients().getCalories() > 0;
    }
}
