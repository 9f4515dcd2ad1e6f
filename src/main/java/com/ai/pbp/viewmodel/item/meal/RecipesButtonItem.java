/*
 * Singleton-backed item of view type 5 whose label is always the fixed text recipesBtn.
 */
package com.ai.pbp.viewmodel.item.meal;

import app.holder.Singleton;

public class RecipesButtonItem extends BaseItem<Singleton>{

    public RecipesButtonItem(Singleton item) {
        super(item, 5);
    }

    @Override
    public String getLabel() {
        return "recipesBtn";
    }

}
