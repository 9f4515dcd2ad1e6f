/*
 * Wraps the nutrition backend in static companion functions that return RxJava Singles. REST calls
 * go through one shared repository instance, which fetches its RetrofitNutritionService lazily.
 * Day, barcode and daily-overview reads instead go through GraphQlClient queries whose results are
 * converted field by field into NutritionDayDTO, MealDTO, IngredientDTO and NutrientsDTO, with
 * defaults for missing values. Mutations whose response bodies are not needed are mapped to the
 * Singleton object, so callers only observe completion or error.
 */
package com.ai.pbp.retrofit.services

import app.chat.data.MealTypeFragment
import app.chat.data.NutritionFactsFragment
import app.chat.data.ProgressMealFragment
import app.graphql.GraphQlClient
import app.graphql.operations.DailyOverviewNutritionQuery
import app.graphql.operations.NutritionDateQuery
import app.graphql.operations.ScanByBarcodeQuery
import app.holder.Singleton
import app.network.ServiceLocator
import app.network.ServiceProvider
import com.ai.pbp.api.deserializers.CalorieBudgetInfoDeserializer
import com.ai.pbp.api.deserializers.DailyOverviewNutritionDeserializer
import com.ai.pbp.api.dto.GraphqlResponse
import com.ai.pbp.api.dto.NutritionProductResponse
import com.ai.pbp.api.dto.nutrition.DailyOverviewDTO
import com.ai.pbp.api.dto.nutrition.DeletePersonalProductResponseDTO
import com.ai.pbp.api.dto.nutrition.ImageDTO
import com.ai.pbp.api.dto.nutrition.IngredientDTO
import com.ai.pbp.api.dto.nutrition.IngredientTemplate
import com.ai.pbp.api.dto.nutrition.IngredientType
import com.ai.pbp.api.dto.nutrition.MealDTO
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO
import com.ai.pbp.api.dto.nutrition.MealTemplatesResponseDTO
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.nutrition.MostPopularProductsResponseDTO
import com.ai.pbp.api.dto.nutrition.NutrientsDTO
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.api.dto.nutrition.ProductDTO
import com.ai.pbp.api.dto.nutrition.RecipeDTO
import com.ai.pbp.api.dto.nutrition.SearchProductsResponseDTO
import com.ai.pbp.api.dto.nutrition.SearchRecipesResponseDTO
import com.ai.pbp.api.dto.nutrition.Unit
import com.ai.pbp.api.graphql.type.MeasurementUnitType
import com.ai.pbp.api.http.body.FileBody
import com.ai.pbp.api.service.RetrofitNutritionService
import com.ai.pbp.util.CollectionUtils
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.Optional
import io.reactivex.Single
import java.io.File
import java.util.Date
import retrofit2.Response

/**
 * The private constructor means instances come only from InstanceHolder, reached through
 * instance(); callers use the companion functions rather than members.
 */
class NutritionRepository private constructor() {

    /**
     * Cached service; it stays null until the first nutrition() call fills it from
     * serviceProvider.
     */
    private var service: RetrofitNutritionService? = null

    /**
     * Lazily fetches the Retrofit service on first use and reuses it after that, so every REST
     * call in the companion shares one service object.
     */
    fun nutrition(): RetrofitNutritionService {
        if (service == null) {
            service = serviceProvider.nutritionService
        }

        return service!!
    }

    private val serviceProvider: ServiceProvider

    /**
     * Runs after service is initialized to null, so nutrition() always finds serviceProvider set
     * before it is needed.
     */
    init {
        serviceProvider = ServiceLocator.getInstance()
    }

    companion object Statics {
        //region Statics

        fun instance(): NutritionRepository {
            // InstanceHolder already builds an instance when it is first loaded, so this branch
            // creates a new one only if INSTANCE has been set back to null.
            if (InstanceHolder.INSTANCE == null) {
                InstanceHolder.INSTANCE = NutritionRepository()
            }

            return InstanceHolder.INSTANCE!!
        }

        /**
         * Sends the mutation body built by DeletePersonalProductResponseDTO.buildMutationFor and
         * returns the response's data field cast to that DTO.
         */
        fun deletePersonalProduct(id: Long): Single<DeletePersonalProductResponseDTO?> {
            return instance().nutrition().removePersonalProduct(DeletePersonalProductResponseDTO.buildMutationFor(id)).map { extractDeletePersonalProduct(it) }
        }

        private fun extractDeletePersonalProduct(response: GraphqlResponse<*>): DeletePersonalProductResponseDTO? {
            // The nullable cast turns null data into a null result; data of any other type throws
            // ClassCastException inside map, which reaches the subscriber as an error.
            return response.data as DeletePersonalProductResponseDTO?
        }


        /**
         * Ingredient IDs are sent as indexed form fields, and the response body is dropped,
         * leaving only the Singleton marker.
         */
        fun postMealTemplate(mealTemplateName: String, ingredientsIds: List<Long>): Single<Singleton> {
            val formFields = toIngredientsMap(ingredientsIds)

            return instance().nutrition().postMealTemplate(mealTemplateName, formFields).map { toEmptyResult(it) }
        }

        private fun toIngredientsMap(ids: List<Long>): Map<String, Long> {
            val fields = HashMap<String, Long>()

            var i = 0
            val size = ids.size
            while (i < size) {
                // For ids [7, 42] the map becomes data[ingredients][0]=7 and
                // data[ingredients][1]=42. An empty list sends no ingredient fields.
                val key = java.lang.String.format("data[ingredients][%d]", i)
                fields[key] = ids[i]
                i++
            }

            return fields
        }

        /**
         * Discards the Retrofit Response without reading its status or body, so any emitted
         * response becomes the same Singleton value.
         */
        private fun toEmptyResult(response: Response<*>): Singleton {
            return Singleton
        }

        fun patchIngredient(ingredient: IngredientDTO, meal: Optional<MealDTO>): Single<IngredientDTO> {
            val nutrientsDTO = ingredient.getNutrients()
            // When no meal is given, mealId is null and goes to the service as a null argument.
            val mealId = if (meal.isPresent) meal.get().getId() else null

            // Nutrient values are passed one by one in the order calories, fats, carbs, proteins,
            // fibers. This order must match the service method's parameter order.
            return instance().nutrition().patchIngredient(ingredient.getId(),
                    mealId,
                    nutrientsDTO.calories,
                    nutrientsDTO.fats,
                    nutrientsDTO.carbs,
                    nutrientsDTO.proteins,
                    nutrientsDTO.fibers)
        }

        fun postMeal(meal: MealDTO): Single<MealDTO> {
            // getDate() is forced non-null, so a meal without a date throws before any Single is
            // returned. The meal type's id is widened to Long, and its order is sent as a separate
            // argument.
            return instance().nutrition().postMeal(1,
                    meal.getTime(),
                    meal.mealType.id.toLong(),
                    meal.mealType.order,
                    meal.getDescription(),
                    DateUtils2.normalizeDate(meal.getDate()!!))
        }


        fun patchMeal(meal: MealDTO): Single<MealDTO> {
            // Ingredients are flattened to form fields with the NUTRIENTS helper type, while
            // patchMealTemplate uses INGREDIENTS for the same helper.
            val formFields = RetrofitNutritionService.Helper.toFormFields(meal.getIngredients(), RetrofitNutritionService.Helper.Type.NUTRIENTS)

            return instance().nutrition().patchMeal(meal.getId(),
                    meal.getTime(),
                    meal.getDescription(),
                    formFields)
        }

        fun postMealImage(mealId: String, image: File): Single<MealDTO> {
            // The file is wrapped in FileBody here so the service receives it as a request body.
            val body = FileBody(image)

            return instance().nutrition().postMealImage(mealId, body)
        }

        fun deleteMealImage(mealId: String): Single<Singleton> {
            return instance().nutrition().deleteMealImage(mealId).map { toEmptyMealImage(it) }

        }

        private fun toEmptyMealImage(response: Response<*>): Singleton {
            return Singleton
        }

        /**
         * Emits the template passed in rather than anything parsed from the server response, so
         * callers keep their local copy after the patch succeeds.
         */
        fun patchMealTemplate(meal: MealTemplateDTO): Single<MealTemplateDTO> {
            val formFields = RetrofitNutritionService.Helper.toFormFields(meal.getIngredients(), RetrofitNutritionService.Helper.Type.INGREDIENTS)

            return instance().nutrition().patchMealTemplate(meal.getId(),
                    meal.getName(),
                    formFields).map { keepMeal(meal, it) }
        }

        private fun keepMeal(meal: MealTemplateDTO, response: Response<*>): MealTemplateDTO {
            return meal
        }

        fun deleteMealIngredients(ingredientsIds: List<Long>): Single<Singleton> {
            // All IDs are joined by CollectionUtils.join into one argument, so one call deletes
            // the whole batch.
            return instance().nutrition().deleteMealIngredients(CollectionUtils.join(ingredientsIds)).map { toEmptyMealIngredients(it) }

        }

        private fun toEmptyMealIngredients(response: Response<*>): Singleton {
            return Singleton
        }

        fun deleteMealTemplate(mealTemplateId: Long): Single<Singleton> {
            return instance().nutrition().deleteMealTemplate(mealTemplateId).map { toEmptyMealTemplate(it) }

        }

        private fun toEmptyMealTemplate(response: Response<*>): Singleton {
            return Singleton
        }

        fun deleteMeals(mealsIds: List<String>): Single<Singleton> {
            // Meal IDs are strings here, unlike the Long IDs used for ingredients and templates,
            // but they are joined the same way.
            return instance().nutrition().deleteMeals(CollectionUtils.join(mealsIds)).map { toEmptyMeals(it) }

        }

        private fun toEmptyMeals(response: Response<*>): Singleton {
            return Singleton
        }

        /**
         * Unwraps the paged response to its template list; query, page and pageSize pass through
         * unchanged.
         */
        fun getMealTemplates(query: String, page: Int, pageSize: Int): Single<List<MealTemplateDTO>> {
            return instance().nutrition().getMealTemplates(query, page, pageSize).map { getTemplates(it) }

        }

        private fun getTemplates(response: MealTemplatesResponseDTO): List<MealTemplateDTO> {
            return response.getTemplates()
        }

        /** The name the nutrition view model reads (it imports this class as NutritionService). */
        val mostSearchedProducts: Single<List<IngredientTemplate>>
            /**
             * The JvmName is needed because the property's default getter,
             * getMostSearchedProducts, would have the same JVM signature as the function below and
             * fail to compile.
             */
            @JvmName("mostSearchedProductsSingle") get() = getMostSearchedProducts()

        fun getMostSearchedProducts(): Single<List<IngredientTemplate>> {
            return instance().nutrition().getMostSearchedProducts().map { getMostPopularItems(it) }

        }

        private fun getMostPopularItems(response: MostPopularProductsResponseDTO): List<IngredientTemplate> {
            return response.items
        }

        //region Queries
        @JvmStatic
        fun getNutritionDay(day: Date?): Single<NutritionDayDTO> {
            // The date is turned into a day string for the query. The first map picks the single
            // progress entry, and the second converts it to a NutritionDayDTO.
            return GraphQlClient.query(NutritionDateQuery(DateUtils2.toDayString(day)))
                    .map { this.extractDayItem(it) }
                    .map { toNutritionDay(it) }
        }

        private fun extractDayItem(data: com.apollographql.apollo.api.Response<NutritionDateQuery.Data>): NutritionDateQuery.ProgressCollection {
            // Uses the first progress entry only. Missing data, a null collection or an empty list
            // throws here, and the Single delivers that as an error.
            return data.data()!!.progressCollection!![0]
        }

        private fun toNutritionDay(dayItem: NutritionDateQuery.ProgressCollection): NutritionDayDTO {
            val nutritionDayDTO = NutritionDayDTO()
            // A missing calorie budget becomes an empty NutrientsDTO, whereas eaten nutrition
            // facts are read without a null check.
            nutritionDayDTO.calorieBudget = toNutrients(dayItem.calorieBudget?.fragments?.nutritionFactsFragment)
            nutritionDayDTO.eaten = toNutrients(dayItem.nutritionFacts.fragments.nutritionFactsFragment)
            nutritionDayDTO.info = CalorieBudgetInfoDeserializer.deserialize(dayItem.fragments.calorieBudgetInfoFragment.calorieBudgetInfo)
            // A missing day number becomes 0.
            nutritionDayDTO.day = dayItem.day ?: 0
            nutritionDayDTO.date = DateUtils2.normalizeDate(dayItem.date)
            // Both meal-type lists must be set to empty lists before the forEach calls below,
            // because those calls add to the lists returned by the getters.
            nutritionDayDTO.setMealTypesHandPalm(ArrayList<MealTypeDTO>())
            nutritionDayDTO.setMealTypesCalorieTracker(ArrayList<MealTypeDTO>())
            nutritionDayDTO.setMeals(toMeals(dayItem))
            // A day counts as editable unless the server explicitly sends false.
            nutritionDayDTO.isEditable = dayItem.isNutritionEditable ?: true

            dayItem.plannedMealTypes?.handPalm?.forEach { n -> nutritionDayDTO.getMealTypesHandPalm().add(toMealType(n.fragments.mealTypeFragment))

            }
            dayItem.plannedMealTypes?.calorieCount?.forEach { n -> nutritionDayDTO.getMealTypesCalorieTracker().add(toMealType(n.fragments.mealTypeFragment)) }

            return nutritionDayDTO
        }

        /**
         * Returns null, not an empty list, when the day has no meals field, so callers of getMeals
         * must handle null.
         */
        private fun toMeals(progress: NutritionDateQuery.ProgressCollection): List<MealDTO>? {
            return if (progress.meals != null) {
                progress.meals!!.map { p -> p.fragments.progressMealFragment }
                        .map {
                            val meal = MealDTO()

                            meal.day = progress.day ?: 0
                            meal.description = it.description()
                            // An ImageDTO is always created; when the meal has no image, all three
                            // sizes are null.
                            meal.image = ImageDTO(it.image()?.small, it.image()?.medium, it.image()?.large)
                            meal.mealType = toMealType(it.mealTypeExtended()?.fragments()?.mealTypeFragment())
                            meal.id = it.legacyId()
                            meal.ingredients = toIngredients(it.nutrients())
                            meal.time = it.time()
                            // The same group order is written to the meal type (only when a meal
                            // type exists) and to the meal. For example, groupOrder 3 sets both to
                            // 3, and a missing value sets both to 0.
                            meal.mealType?.order = if (it.groupOrder() != null) it.groupOrder() ?: 0 else 0
                            meal.groupOrder = if (it.groupOrder() != null) it.groupOrder() ?: 0 else 0

                            meal.nutrients = toNutrients(it.nutritionFacts()?.fragments()?.nutritionFactsFragment())

                            meal
                        }
            } else
                null
        }

        /**
         * A null list gives an empty list. A missing ingredient id becomes 0L, and the last two
         * constructor arguments are always null.
         */
        private fun toIngredients(nutrients: List<ProgressMealFragment.Nutrient>?): List<IngredientDTO> {
            if (nutrients == null) return ArrayList()
            return nutrients
                    .map {
                        IngredientDTO(
                                it.measure?.value,
                                (it.id ?: 0).toLong(),
                                it.name,
                                toNutrients(it.sourceNutritionFacts?.fragments()?.nutritionFactsFragment()),
                                toNutrients(it.nutritionFacts?.fragments()?.nutritionFactsFragment()),
                                toUnit(it.measure?.unit),
                                toIngredientType(it.type),
                                it.sourceId?.toLong(),
                                it.varietyId?.toLong(),
                                null,
                                null)
                    }
        }

        private fun toNutrients(nutritionFactsFragment: NutritionFactsFragment?): NutrientsDTO {
            // A null fragment gives a default NutrientsDTO. A present fragment with any null field
            // throws on the forced unwrap. Arguments go in the order calories, carbs, fats,
            // fibers, protein, with the last four converted to Float.
            return if (nutritionFactsFragment != null) NutrientsDTO(nutritionFactsFragment.calories()!!, nutritionFactsFragment.carbs()!!.toFloat(), nutritionFactsFragment.fats()!!.toFloat(), nutritionFactsFragment.fibers()!!.toFloat(), nutritionFactsFragment.protein()!!.toFloat()) else NutrientsDTO()

        }

        private fun toMealType(mealTypeFragment: MealTypeFragment?): MealTypeDTO? {
            // A missing meal type id becomes 0, while a missing fragment makes the whole result
            // null.
            return if (mealTypeFragment != null) MealTypeDTO(mealTypeFragment.id ?: 0, mealTypeFragment.name) else null
        }

        private fun toIngredientType(name: String?): IngredientType {
            return IngredientType.getByName(name ?: "")
        }

        /**
         * Returns the service's Single unchanged, with no mapping.
         */
        fun getProduct(productId: Long): Single<ProductDTO> {
            return instance().nutrition().getProduct(productId)
        }

        @JvmStatic
        fun scanBarcode(barcode: String): Single<NutritionProductResponse> {
            return GraphQlClient.query(ScanByBarcodeQuery(barcode)).map { toNutritionProduct(it) }

        }

        private fun toNutritionProduct(data: com.apollographql.apollo.api.Response<ScanByBarcodeQuery.Data>): NutritionProductResponse {
            // Throws inside map, and so reaches the subscriber as an error, when the response
            // carries no data.
            return NutritionProductResponse(data.data()!!.nutritionProduct)
        }


        fun getProducts(query: String, page: Int, pageSize: Int): Single<List<IngredientTemplate>> {
            return instance().nutrition().getProducts(query, page, pageSize).map { getProductItems(it) }

        }

        fun getRecipes(query: String, page: Int, pageSize: Int, type: Long?, mealTypeIds: Collection<Long>?): Single<List<RecipeDTO>> {
            return instance().nutrition().getRecipes(query, page, pageSize, type, mealTypeIds).map { getRecipeItems(it) }

        }

        private fun getProductItems(response: SearchProductsResponseDTO): List<IngredientTemplate> {
            return response.items
        }

        private fun getRecipeItems(response: SearchRecipesResponseDTO): List<RecipeDTO> {
            return response.items
        }

        private fun toUnit(unitType: MeasurementUnitType?): Unit {
            // Looks the unit up by the GraphQL enum constant's name, passing null when the measure
            // has no unit.
            return Unit.getByName(unitType?.name)
        }
        //endregion Queries

        @JvmStatic
        fun getDailyOverview(): Single<Optional<DailyOverviewDTO>> {
            // Queries with the literal argument now and wraps the result so that no overview is an
            // empty Optional instead of an error.
            return GraphQlClient.query(DailyOverviewNutritionQuery("now"))
                    .map { toDailyOverview(it) }
        }

        // Only fresh (non-cached) data with budget info yields an overview
        private fun toDailyOverview(data: com.apollographql.apollo.api.Response<DailyOverviewNutritionQuery.Data>): Optional<DailyOverviewDTO> {
            val calorieTracker = data.data()
            // A present but empty collection makes get(0) throw, which becomes a Single error
            // rather than an empty result.
            val progressCollection = calorieTracker?.progressCollection?.get(0)

            // Any GraphQL error gives an empty result even if data came back. A missing
            // budget-info fragment also gives an empty result, and only the deserializer can raise
            // errors past this check.
            if (!data.hasErrors()) {
                if (progressCollection?.fragments?.calorieBudgetInfoFragment != null) {
                    return Optional.of(DailyOverviewNutritionDeserializer.deserialize(progressCollection))
                }
            }

            return Optional.empty()
        }

    }


    /**
     * Holds the shared instance, created when the holder is first loaded. INSTANCE is a nullable
     * var, so instance() rebuilds it if it is ever set to null.
     */
    private object InstanceHolder {
        var INSTANCE: NutritionRepository? = NutritionRepository()
    }

    //endregion Statics
}
