package app.util.meal;

import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Nutrient sums and the tracking method of meals.
 */
public class MealUtils {

    /**
     * The sum of all nutrients; null entries count as nothing, and an empty list gives zeros.
     */
    public static NutrientsDTO sumNutrients(List<NutrientsDTO> nutrients) {
        NutrientsDTO sum = new NutrientsDTO();
        for (NutrientsDTO item : nutrients) {
            if (item != null) {
                sum = sum.add(item);
            }
        }
        return sum;
    }

    public static NutrientsDTO combineNutrients(List<NutrientsDTO> nutrients) {
        return sumNutrients(nutrients);
    }

    /**
     * A meal logged with products has ingredients (calorie tracker). One without ingredients but
     * with a description or photo was logged with the hand palm.
     */
    public static NutritionMethod getMethod(MealDTO meal) {
        boolean hasIngredients = meal.getIngredients() != null && !meal.getIngredients().isEmpty();
        if (!hasIngredients && (meal.getDescription() != null || meal.getImage() != null)) {
            return NutritionMethod.HAND_PALM;
        }
        return NutritionMethod.CALORIES_TRACKER;
    }

    public static NutritionMethod getNutritionMethod(MealDTO meal) {
        return getMethod(meal);
    }

    public static List<MealDTO> filterByMethod(List<MealDTO> meals, NutritionMethod method) {
        List<MealDTO> result = new ArrayList<>();
        for (MealDTO meal : meals) {
            if (getMethod(meal) == method) {
                result.add(meal);
            }
        }
        return result;
    }

    /**
     * The amount in grams of a portion: source holds the nutrients per 100 grams, nutrients those
     * of the portion. The first macro nutrient the source has decides (a decimal, where the
     * calories are whole numbers), or else the calories; null when the source has none.
     */
    public static Integer calculateAmount(NutrientsDTO source, NutrientsDTO nutrients) {
        if (source == null || nutrients == null) {
            return null;
        }
        float[][] pairs = {
                {source.getCarbs(), nutrients.getCarbs()},
                {source.getProteins(), nutrients.getProteins()},
                {source.getFats(), nutrients.getFats()},
                {source.getFibers(), nutrients.getFibers()},
                {source.getCalories(), nutrients.getCalories()},
        };
        for (float[] pair : pairs) {
            if (pair[0] > 0) {
                return Math.round(100 * pair[1] / pair[0]);
            }
        }
        return null;
    }
}
