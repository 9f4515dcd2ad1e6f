/*
 * A selectable view-type 4 item carrying an entry's brand, title, subtitle and nutrient data. All
 * four are fixed at construction and returned exactly as passed, null included.
 */
package com.ai.pbp.viewmodel.item.selection;

import com.ai.pbp.api.dto.nutrition.NutrientsDTO;

public class NutrientItem extends SelectableItem<NutrientItem.NutrientEntry> {

    public NutrientItem(NutrientEntry item) {
        super(item, 4);
    }

    public static class NutrientEntry{
        private String brand;
        private String title;
        private String subtitle;
        private NutrientsDTO nutrients;

        /**
         * The three String parameters come as brand, title, subtitle; the compiler cannot catch a
         * swap.
         */
        public NutrientEntry(String brand, String title, String subtitle, NutrientsDTO nutrients) {
            this.brand = brand;
            this.title = title;
            this.subtitle = subtitle;
            this.nutrients = nutrients;
        }

        public String getTitle() {
            return title;
        }
        public String getBrand() { return brand; }
        public NutrientsDTO getNutrients() { return nutrients; }

        public String getSubtitle() { return subtitle; }
    }
}
