/*
 * Wraps an ingredient together with its meal as a view-type 0 item. The label is the ingredient's
 * server id as text, or its local id when there is no server id. The item is clickable only when
 * the ingredient carries source nutrients.
 */
package com.ai.pbp.viewmodel.item.meal;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;

public class IngredientItem extends BaseItem<IngredientItem.IngredientSelection>{
    public IngredientItem(IngredientSelection item){
        super(item, 0);
    }

    public static class IngredientSelection{
        private IngredientDTO ingredient;
        private MealDTO meal;

        public IngredientSelection(IngredientDTO ingredient, MealDTO meal){
            this.ingredient = ingredient;
            this.meal = meal;
        }
        public IngredientDTO getIngredient(){
            return ingredient;
        }
        public MealDTO getMeal(){ return meal; }
        /**
         * Only the ingredient can be replaced; the meal stays as constructed.
         */
        public void setIngredient(IngredientDTO ingredient){ this.ingredient = ingredient; }
    }

    public static String idToString(Long id) {
        return String.valueOf(id);
    }

    /**
     * Tries the server id first, then localId. With both null it reports UnexpectedData and
     * returns "", so every such ingredient gets the same empty label.
     */
    public static String ingredientKey(IngredientDTO item){
        if(item.getId() == null){
            if(item.getLocalId() == null){
                AppLogger.reportException(new UnexpectedData("MealDTO has both id and localId null"));
                return "";
            }else{
                return item.getLocalId();
            }
        }else{
            return idToString(item.getId());
        }
    }

    @Override
    public String getLabel() {
        return ingredientKey(getItem().getIngredient());
    }

    @Override
    public boolean isClickable() {
        return getItem().getIngredient().getSourceNutrients() != null;
    }
}
