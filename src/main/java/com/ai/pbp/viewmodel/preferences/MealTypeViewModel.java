/*
 * A ValueHolder whose value is a MealTypeArgs pairing a meal type with an index, passing 0 as the
 * holder's second argument.
 */
package com.ai.pbp.viewmodel.preferences;

import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.viewmodel.ValueHolder;

public class MealTypeViewModel extends ValueHolder<MealTypeViewModel.MealTypeArgs> {

    public MealTypeViewModel(MealTypeArgs args) {
        super(args, 0);
    }

    public static class MealTypeArgs{
        private MealTypeDTO mealType;
        private int index;

        public MealTypeArgs(int index, MealTypeDTO mealType){
            this.index = index;
            this.mealType = mealType;
        }

        public MealTypeDTO getMealType() {
            return mealType;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Changes the meal type on this same object and returns it. The index stays, and the
         * change is seen by every holder sharing the instance.
         */
        public MealTypeArgs withMealType(MealTypeDTO mealType){
            this.mealType = mealType;
            return this;
        }
    }

}
