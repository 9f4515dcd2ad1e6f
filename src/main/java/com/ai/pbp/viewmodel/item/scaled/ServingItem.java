/*
 * A scaled item of view type 2 whose value is a text label; passing null text replaces the empty
 * default.
 */
package com.ai.pbp.viewmodel.item.scaled;

public class ServingItem extends ScaledItem<ServingItem.Label>{
    public ServingItem(ServingItem.Label selection, int count) {
        super(selection, 2, count);
    }

    public static class Label{
        private String text = "";

        public Label(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
