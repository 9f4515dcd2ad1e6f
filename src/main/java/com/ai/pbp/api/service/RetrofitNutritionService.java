/*
 * Declares the Retrofit endpoints for nutrition data: reading a day's log, searching recipes and
 * products, creating, editing and deleting meals, their ingredients and images, and managing meal
 * templates, with most calls returning RxJava Singles. Form-encoded calls send their fields under
 * data[...] keys, and the nested Helper turns an ingredient list into such keys as a Map<String,
 * Object>, the type taken by the @FieldMap parameters of patchMeal and patchMealTemplate. Two GET
 * calls to the GraphQL endpoint carry a whole query string as a query parameter. The delete calls
 * return a bare Response, so callers judge the outcome from the HTTP status.
 */
package com.ai.pbp.api.service;

import com.ai.pbp.api.dto.GraphqlResponse;
import com.ai.pbp.api.dto.NutritionProductResponse;
import com.ai.pbp.api.dto.nutrition.DeletePersonalProductResponseDTO;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTemplatesResponseDTO;
import com.ai.pbp.api.dto.nutrition.MostPopularProductsResponseDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.ProductDTO;
import com.ai.pbp.api.dto.nutrition.SearchProductsResponseDTO;
import com.ai.pbp.api.dto.nutrition.SearchRecipesResponseDTO;
import com.ai.pbp.api.http.body.FileBody;

import io.reactivex.Single;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitNutritionService {

    @GET("/progres/{day_num}/nutrition.json")
    Single<NutritionDayDTO> getNutritionDay(@Path("day_num") int dayNum);

    /**
     * Each allergy id goes out as its own allergy[] query parameter; Retrofit omits the name or
     * mealTypeId parameter when it is null.
     */
    @GET("/search-nutrients/recipes.json")
    Single<SearchRecipesResponseDTO> getRecipes(@Query("name") String name, @Query("limit") int pageLimit,
                                           @Query("page") int pageNum, @Query("meal_type_id") Long mealTypeId,
                                           @Query("allergy[]") Collection<Long> allergies);

    @GET("/search-nutrients/products.json")
    Single<SearchProductsResponseDTO> getProducts(@Query("name") String name, @Query("limit") int limit,
                                             @Query("page") int pageNum);

    @GET("/most-selected-nutrients/index.json")
    Single<MostPopularProductsResponseDTO> getMostSearchedProducts();

    @POST("/progress-meals.json")
    @FormUrlEncoded
    Single<MealDTO> postMeal(@Field("data[day]") int dayNum, @Field("data[time]") String time,
                        @Field("data[mealtype]") long mealtypeId, @Field("data[group_order]") int order,
                        @Field("data[description]") String description, @Field("data[date]") String date);

    /**
     * groupedByType adds extra form fields, such as the keys built by Helper.toFormFields, to the
     * time and description fields.
     */
    @PATCH("/progress-meals/{meal_id}.json")
    @FormUrlEncoded
    Single<MealDTO> patchMeal(@Path("meal_id") String mealId, @Field("data[time]") String time,
                         @Field("data[description]") String description,
                         @FieldMap Map<String, Object> groupedByType);

    @DELETE("/progress-meals/{meal_id}/image.json")
    Single<Response<Void>> deleteMealImage(@Path("meal_id") String mealId);

    /**
     * The part name has a quote in it, so the Content-Disposition header reads name="data[image]";
     * filename="image", which gives the upload a filename.
     */
    @Multipart
    @POST("/progress-meals/{meal_id}/images.json")
    Single<MealDTO> postMealImage(@Path("meal_id") String mealId,
                             @Part("data[image]\"; filename=\"image") FileBody imageFile);

    /**
     * The full GraphQL query text is sent URL-encoded as the query parameter, and the reply is
     * parsed into a GraphqlResponse.
     */
    @GET("/graphql")
    Single<GraphqlResponse<NutritionProductResponse>> nutritionProductByBarcode(@Query("query") String query);

    /**
     * The path segment is the caller's string as given, which Retrofit URL-encodes before placing
     * it in the path.
     */
    @DELETE("/progress-meals/{meals_ids}.json")
    Single<Response<Void>> deleteMeals(@Path("meals_ids") String mealsIds);

    @DELETE("/progress-meals/ingredients/{ingredients_ids}.json")
    Single<Response<Void>> deleteMealIngredients(@Path("ingredients_ids") String ingredientsIds);

    @GET("/favorite-nutrients/index.json")
    Single<MealTemplatesResponseDTO> getMealTemplates(@Query("name") String name,
                                                 @Query("limit") int pageLimit,
                                                 @Query("page") int pageNum);

    @FormUrlEncoded
    @POST("/api/get_product_info")
    Single<ProductDTO> getProduct(@Field("id") long productId);

    /**
     * Retrofit leaves out of the form body any boxed argument that is null, so a caller can send
     * only some nutrient values.
     */
    @FormUrlEncoded
    @PATCH("/progress-meals/ingredients/{ingredient_id}.json")
    Single<IngredientDTO> patchIngredient(@Path("ingredient_id") Long ingredientId,
                                     @Field("data[meal]") String convertedMeal,
                                     @Field("data[calories]") Integer calories,
                                     @Field("data[fats]") Float fat,
                                     @Field("data[carbs]") Float carb,
                                     @Field("data[protein]") Float protein,
                                     @Field("data[fibers]") Float fiber);

    @GET("/graphql")
    Single<GraphqlResponse<DeletePersonalProductResponseDTO>>
            removePersonalProduct(@Query("query") String query);

    /**
     * This map is typed Map<String, Long>, so the Map<String, Object> from Helper.toFormFields
     * cannot be passed to it directly.
     */
    @FormUrlEncoded
    @POST("/favorite-nutrients.json")
    Single<Response<Void>> postMealTemplate(@Field("data[name]") String name,
                                          @FieldMap Map<String, Long> groupedByType);

    @FormUrlEncoded
    @PATCH("/favorite-nutrients/{id}.json")
    Single<Response<Void>> patchMealTemplate(@Path("id") Long mealTemplateId,
                                      @Field("data[name]") String convertedName,
                                      @FieldMap Map<String, Object> groupedByType);

    @DELETE("/favorite-nutrients/{meal_template_id}.json")
    Single<Response<Void>> deleteMealTemplate(@Path("meal_template_id") long mealTemplateId);

    class Helper {

    /**
     * Returns an empty immutable map for a null list. Otherwise ingredient i yields keys under
     * data[fieldName][i]; for example, INGREDIENTS and index 0 give data[ingredients][0][name].
     * The fk and variety_id keys are added only when their values are non-null, and the
     * LinkedHashMap keeps the keys in insertion order. getType() and getNutrients() must be
     * non-null, or a NullPointerException is thrown.
     */
    public static Map<String, Object> toFormFields(List<IngredientDTO> type, Type nutrients) {
        if (type == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> list = new LinkedHashMap<>();
        for (int i = 0; i < type.size(); i++) {
            IngredientDTO internal = type.get(i);
            list.put(String.format("data[%s][%d][name]", nutrients.fieldName, i), internal.getName());
            list.put(String.format("data[%s][%d][type]", nutrients.fieldName, i), internal.getType().getName());
            if (internal.getSourceId() != null)
                list.put(String.format("data[%s][%d][fk]", nutrients.fieldName, i), internal.getSourceId());
            if (internal.getVarietyId() != null)
                list.put(String.format("data[%s][%d][variety_id]", nutrients.fieldName, i), internal.getVarietyId());
            NutrientsDTO nutrientsDTO = internal.getNutrients();
            // Nutrient values are stored as returned; a null value makes Retrofit's @FieldMap
            // reject the map when the request is built.
            list.put(String.format("data[%s][%d][calories]", nutrients.fieldName, i), nutrientsDTO.getCalories());
            list.put(String.format("data[%s][%d][fats]", nutrients.fieldName, i), nutrientsDTO.getFats());
            list.put(String.format("data[%s][%d][carbs]", nutrients.fieldName, i), nutrientsDTO.getCarbs());
            list.put(String.format("data[%s][%d][protein]", nutrients.fieldName, i), nutrientsDTO.getProteins());
            list.put(String.format("data[%s][%d][fibers]", nutrients.fieldName, i), nutrientsDTO.getFibers());
        }
        return list;
    }

        /**
         * Chooses the top-level form key; fieldName is the text placed inside the first data[...]
         * brackets.
         */
        public enum Type {
            NUTRIENTS("nutrients"), INGREDIENTS("ingredients");
            final String fieldName;

            Type(String fieldName) {
                this.fieldName = fieldName;
            }
        }

    }
}
