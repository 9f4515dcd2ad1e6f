/*
 * Static conversions from nutrition entities read out of the database to the DTOs built for
 * display. Each one copies fields across with no lookups. Each to...Dto method maps a single row,
 * and mapAll applies any of them across a list, so a caller can pass a method reference such as
 * NutritionMapper::toAllergyDto.
 */
package app.mapping;

import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDetailsDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeNutrientsDTO;
import com.ai.pbp.api.dto.nutrition.MealTypePortionsDTO;
import com.ai.pbp.api.dto.nutrition.ProductListDTO;
import com.ai.pbp.api.dto.nutrition.ProductSubCategoryDTO;
import com.ai.pbp.database.object.nutrition.NutrientTargets;
import com.ai.pbp.database.object.nutrition.NutritionPlan;
import com.ai.pbp.database.object.nutrition.NutritionStatus;
import com.ai.pbp.database.object.nutrition.ProductInfo;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.util.ListUtils;

import java.util.List;

import rx.functions.Func1;

/**
 * Turns the rows of the nutrition tables into the DTOs the screens show.
 */
public class NutritionMapper {

    public static AllergyDTO toAllergyDto(NutritionStatus allergy) {
        return new AllergyDTO(allergy.getId(), allergy.getName());
    }

    /**
     * A meal type without stored targets or portions gets zero targets and empty portions.
     */
    public static MealTypeDetailsDTO toMealTypeDetailsDto(NutritionPlan mealType) {
        // The fallbacks are fresh instances used only to fill this DTO; the meal type itself still
        // holds no targets or portions afterwards.
        NutrientTargets targets = mealType.getTargets() != null ? mealType.getTargets() : new NutrientTargets();
        ProductInfo portions = mealType.getProduct() != null ? mealType.getProduct() : new ProductInfo();
        // Both nested DTOs take their four values in the same order: fats, protein, starches,
        // vegetables.
        return new MealTypeDetailsDTO(
                mealType.getId(),
                mealType.getName(),
                new MealTypeNutrientsDTO(targets.getFats(), targets.getProtein(), targets.getStarches(), targets.getVegetables()),
                new MealTypePortionsDTO(portions.getFats(), portions.getProtein(), portions.getStarches(), portions.getVegetables()));
    }

    public static ProductSubCategoryDTO toProductSubCategoryDto(ProductServing subCategory) {
        return new ProductSubCategoryDTO(subCategory.getId(), subCategory.getName());
    }

    public static ProductListDTO toProductListDto(NutrientProductInfo product) {
        // Arguments follow the DTO constructor's order: nutrient id first, then product id, level,
        // name, nutrient sub id and whether a description exists.
        return new ProductListDTO(product.getNutrientId(), product.getId(), product.getLevel(), product.getName(),
                product.getNutrientSubId(), product.getHasDescription());
    }

    /**
     * Delegates to ListUtils.map; the wildcards let a mapper declared for a supertype of T, or
     * returning a subtype of R, be used on a list of T.
     */
    public static <T, R> List<R> mapAll(List<T> items, Func1<? super T, ? extends R> mapper) {
        return ListUtils.map(items, mapper);
    }
}
