/*
 * A scaled item whose view type is 3 when its details are enabled and 1 when they are not, fixed
 * at construction. It also keeps its own selected flag, which is separate from the enabled state.
 */
package com.ai.pbp.viewmodel.item.scaled;

public class ToggleItem extends ScaledItem<ToggleItem.Details> {
    public ToggleItem(ToggleItem.Details item, int count) {
        // A null Details throws here, before the superclass stores anything.
        super(item, item.isEnabled() ? 3 : 1, count);
    }

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class Details{
        private long id;
        private String name = "";
        private int quantity;
        private boolean enabled;

        public Details(long id, String name, int quantity, boolean isEnabled){
            this.id = id;
            this.name = name;
            this.quantity = quantity;
            this.enabled = isEnabled;
        }

        public long getId() {
            return id;
        }

        public int getQuantity() { return quantity; }
        public String getName() { return name; }
        public boolean isEnabled() { return enabled; }
    }
}
