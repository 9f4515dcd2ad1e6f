/*
 * Defines a fixed set of row kinds, each binding one payload type to a view-type number:
 * ingredient 0, subtitle 2, nutrients 4, title 5, recipes 6. The private constructor lets only
 * these nested classes extend RowModel.
 */
package com.ai.pbp.viewmodel.item.row;

import app.holder.Singleton;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.viewmodel.ValueHolder;

public abstract class RowModel<T> extends ValueHolder<T> {
    private RowModel(T item, int viewType){
        super(item, viewType);
    }

    public static class IngredientRow extends RowModel<IngredientDTO>{
        public IngredientRow(IngredientDTO ingredient){
            super(ingredient, 0);
        }
    }

    public static class NutrientsRow extends RowModel<NutrientsDTO>{
        public NutrientsRow(NutrientsDTO nutrients){
            super(nutrients, 4);
        }
    }

    public static class SubtitleRow extends RowModel<String>{
        public SubtitleRow(String title){
            super(title, 2);
        }
    }

    public static class TitleRow extends RowModel<String>{
        public TitleRow(String title){
            super(title, 5);
        }
    }

    public static class RecipesRow extends RowModel<Singleton>{
        public RecipesRow(){
            // Has no data of its own; the shared Singleton.INSTANCE is its payload.
            super(Singleton.INSTANCE, 6);
        }
    }

}
