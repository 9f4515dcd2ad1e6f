/*
 * Callback contract for views that render a nutrient summary from one NutrientsDTO.
 */
package com.ai.pbp.view.nutrition;

import com.ai.pbp.api.dto.nutrition.NutrientsDTO;

public interface NutrientsReceiver {
    void setNutrients(NutrientsDTO nutrients);
}
