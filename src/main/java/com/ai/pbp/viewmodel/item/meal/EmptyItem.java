/*
 * Placeholder item of view type 4 whose label is always the empty string.
 */
package com.ai.pbp.viewmodel.item.meal;

import app.holder.Singleton;

public class EmptyItem extends BaseItem<Singleton>{
    public EmptyItem(Singleton item) {
        super(item, 4);
    }

    @Override
    public String getLabel() {
        return "";
    }
}
