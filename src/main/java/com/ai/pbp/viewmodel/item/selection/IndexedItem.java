/*
 * A selectable view-type 2 item holding an option's position and display text, both fixed once
 * constructed.
 */
package com.ai.pbp.viewmodel.item.selection;

public class IndexedItem extends SelectableItem<IndexedItem.Option> {
    public IndexedItem(Option item) {
        super(item, 2);
    }

    public static class Option{
        private String label = "";
        private int index;

        /**
         * The index comes first and the label second, the reverse of the getter order.
         */
        public Option(int index, String label){
            this.index = index;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getIndex() {
            return index;
        }
    }


}
