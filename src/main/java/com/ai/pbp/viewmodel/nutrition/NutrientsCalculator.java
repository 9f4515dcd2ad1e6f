/*
 * Sends nutrient values and an amount to a GraphQL calculation query and maps the reply into a new
 * NutrientsDTO paired with an integer measure value. calculateNutrients returns the Single for
 * callers that compose Rx chains. calculateNutrientsAsync subscribes to that Single through
 * subscribeSafely and unpacks the pair into a callback.
 */
package com.ai.pbp.viewmodel.nutrition;

import android.util.Pair;

import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.feature.BaseViewModel;

import app.graphql.operations.CalculateNutrientsQuery;
import app.graphql.GraphQlClient;

import io.reactivex.Single;

import rx.functions.Action2;

public class NutrientsCalculator extends BaseViewModel {
    public Single<Pair<NutrientsDTO, Integer>> calculateNutrients(NutrientsDTO newNutrients, float amount) {
        CalculateNutrientsQuery.Builder builder = CalculateNutrientsQuery.builder();
        builder.setAmount(amount);
        builder.setCalories(newNutrients.getCalories());
        builder.setCarbohydrates(newNutrients.getCarbs());
        builder.setProtein(newNutrients.getProteins());
        builder.setFibers(newNutrients.getFibers());
        builder.setFats(newNutrients.getFats());
        return GraphQlClient.query(builder.build())
                .map(response -> {
                    CalculateNutrientsQuery.Nutrients nutrients1 = response.data().getCalculateNutrients().getNutrients();
                    // Calories are truncated to int with intValue, and the other nutrients become
                    // floats. Arguments go to NutrientsDTO in the order calories, carbs, fats,
                    // fibers, protein, and the pair's second element is the measure value from the
                    // same response.
                    return new Pair<>(new NutrientsDTO(
                            nutrients1.getCalories().intValue(),
                            nutrients1.getCarbs().floatValue(),
                            nutrients1.getFats().floatValue(),
                            nutrients1.getFibers().floatValue(),
                            nutrients1.getProtein().floatValue()),
                            response.data().getCalculateNutrients().getMeasure().getValue());
                });
    }

    /**
     * The callback runs only on success, with the pair split into its DTO and measure value.
     */
    public void calculateNutrientsAsync(NutrientsDTO newNutrients, float amount, Action2<NutrientsDTO, Integer> callback) {
        subscribeSafely(
                calculateNutrients(newNutrients, amount),
                p -> callback.call(p.first, p.second));
    }
}
