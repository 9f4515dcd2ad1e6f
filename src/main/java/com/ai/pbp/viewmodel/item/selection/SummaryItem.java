/*
 * A selectable view-type 0 item holding a count, name and unit. The count is a boxed Integer and
 * may be null, and name and unit lose their empty defaults if null is passed.
 */
package com.ai.pbp.viewmodel.item.selection;

public class SummaryItem extends SelectableItem<SummaryItem.Summary>{
    public SummaryItem(SummaryItem.Summary item) {
        super(item, 0);
    }

    public static class Summary{
        private Integer count;
        private String name = "";
        private String unit = "";

        public Summary(Integer count, String name, String unit) {
            this.count = count;
            this.name = name;
            this.unit = unit;
        }

        public Integer getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }
    }

}
