/*
 * Turns one calorie budget fact fragment into a NutritionFactInfo. It copies the difference and
 * progress and maps the incoming status onto NutritionFactStatus.
 */
package com.ai.pbp.api.deserializers;

import com.ai.pbp.api.dto.nutrition.NutritionFactInfo;
import com.ai.pbp.api.dto.nutrition.NutritionFactStatus;
import com.ai.pbp.api.graphql.type.ProgressNutritionFactStatus;

import app.chat.data.CalorieBudgetFactInfoFragment;

public class NutritionFactDeserializer {

    public static NutritionFactInfo deserialize(CalorieBudgetFactInfoFragment nutritionFactInfo) {
        // WARN and ALERT map to the statuses of the same name, and any other status stays OK.
        // getStatus must be non-null, because equals is called on it.
        NutritionFactStatus nutritionFactStatus = NutritionFactStatus.OK;

        if (nutritionFactInfo.getStatus().equals(ProgressNutritionFactStatus.WARN)) {
            nutritionFactStatus = NutritionFactStatus.WARN;
        } else if (nutritionFactInfo.getStatus().equals(ProgressNutritionFactStatus.ALERT)) {
            nutritionFactStatus = NutritionFactStatus.ALERT;
        }

        return new NutritionFactInfo(
                nutritionFactInfo.getDifference(),
                nutritionFactInfo.getProgress(),
                nutritionFactStatus
        );
    }
}
