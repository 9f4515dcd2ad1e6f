/*
 * Runs the nutrition diary's reads and writes as Rx Singles against a REST service, a GraphQL
 * client and local DAOs, handing results to Action callbacks or LiveData through
 * subscribeWithHandler. Writes that change a day are wrapped in busy tracking: a per-day request
 * counter and a BehaviorSubject flag go up when the request is subscribed and down when it ends.
 * getNutritionDay waits until that flag is false before reading the day locally, so reads follow
 * pending writes. Meals without a server id are posted through a cached Single keyed by local id,
 * so concurrent image and ingredient updates share one creation request. The shared maps are
 * guarded by synchronizing on the repository instance.
 */
package com.ai.pbp.viewmodel.nutrition

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.pbp.api.dto.nutrition.AllergyDTO
import com.ai.pbp.api.dto.nutrition.DeletePersonalProductResponseDTO
import com.ai.pbp.api.dto.nutrition.IngredientDTO
import com.ai.pbp.api.dto.nutrition.IngredientTemplate
import com.ai.pbp.api.dto.nutrition.IngredientType
import com.ai.pbp.api.dto.nutrition.MealDTO
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO
import com.ai.pbp.api.dto.nutrition.MealTypeDetailsDTO
import com.ai.pbp.api.dto.nutrition.NutrientsDTO
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.api.dto.nutrition.ProductCategoryDTO
import com.ai.pbp.api.dto.nutrition.ProductDTO
import com.ai.pbp.api.dto.nutrition.ProductListDTO
import com.ai.pbp.api.dto.nutrition.ProductSubCategoryDTO
import com.ai.pbp.api.dto.nutrition.RecipeDTO
import com.ai.pbp.api.dto.nutrition.Unit
import com.ai.pbp.api.dto.nutrition.UserProductDTO
import com.ai.pbp.api.graphql.type.MeasurementUnitType
import com.ai.pbp.api.graphql.type.MealGroupInput
import com.ai.pbp.api.graphql.type.NutritionIngredientInput
import com.ai.pbp.api.graphql.type.NutritionIngredientType
import com.ai.pbp.api.graphql.type.ProductInput
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.nutrition.NutritionDataSource
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.database.`object`.nutrition.product.NutrientProductInfo
import com.ai.pbp.exception.MealPartiallySaved
import com.ai.pbp.feature.model.DayRangeLookup
import com.ai.pbp.feature.repository.ProgressRepositoryImpl
import com.ai.pbp.feature.repository.ProgressSyncRepository
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.NutritionRepository as NutritionService
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.HttpCodes
import com.ai.pbp.util.Optional
import com.apollographql.apollo.api.Response
import app.chat.data.NutritionFactsFragment
import app.chat.data.ProgressMealFragment
import app.graphql.GraphQlClient
import app.graphql.operations.AddProductsToDiaryMutation
import app.graphql.operations.CreateCustomNutritionProductMutation
import app.holder.Singleton
import app.mapping.NutritionMapper
import app.rx.RxHelper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlin.streams.toList
import retrofit2.adapter.rxjava.HttpException
import rx.functions.Action0
import rx.functions.Action1

class NutritionRepository(context: Context) : NutrientsCalculator() {
	private val userAllergyDao: UserDataSource = UserModelImpl(context)
	private val nutritionDao: NutritionDataSource = NutritionRepositoryImpl(context)
	private val productService: ProgressRepositoryImpl = ProgressRepositoryImpl(context, ProgressSyncRepository(context))
	private val scheduler = Schedulers.newThread()
	/**
	 * Cached postMeal Singles keyed by MealDTO.localId(); getEnsureMealSingle removes an entry
	 * once its Single succeeds or fails.
	 */
	private val mealSingles = HashMap<String, Single<MealDTO>>()
	/**
	 * One busy flag per day string, created on first use; no code here ever removes an entry.
	 */
	private val busySubjects = HashMap<String, BehaviorSubject<Boolean>>()
	/**
	 * Number of tracked requests still running per day string, keyed in the same
	 * DateUtils2.toDayString format as busySubjects.
	 */
	private val requestCounts: HashMap<String, Int> = HashMap()

	init {
		MainDatabase.getDatabase(context).progressDao();
	}

	// Marks the day as busy while the given request runs.
	private fun <T> wrapWithBusyTracking(day: Date, single: Single<T>): Single<T> {
		// Registering inside map means the day is marked busy only when the result is subscribed,
		// not when this method is called; doFinally runs on success, error or dispose, so each
		// subscription unregisters exactly once.
		return Single.just(day)
			.map {
				registerRequest(day)
				Singleton
			}
			.flatMap { single }
			.doFinally { unregisterRequest(day) }
	}

	@Synchronized
	private fun getOrCreateMealSingle(dto: MealDTO): Single<Optional<MealDTO>> {
		val key = dto.localId()
		var single = mealSingles[key]
		if (single == null) {
			AppLogger.debug("NUTRITION", "Creating new Single for: " + key)
			// cache() runs the POST once and replays its result or error to every later
			// subscriber, so two callers for the same unsaved meal get the same server id.
			single = NutritionService.postMeal(dto).cache()
			mealSingles[key] = single
		} else {
			AppLogger.debug("NUTRITION", "Reusing Single for: " + key)
		}
		return single!!.map(Optional.Companion::of)
	}

	@SuppressLint("DefaultLocale")
	@Synchronized
	private fun getDateBusySubject(key: String): BehaviorSubject<Boolean> {
		// A new flag starts as false, so a day that never had a tracked request reads as idle at
		// once.
		return busySubjects.computeIfAbsent(key) { s ->
			val subject = BehaviorSubject.createDefault(false)
			addDisposable(subject.subscribeOn(scheduler).subscribe { b ->
				AppLogger.info(
					"NUTRITION",
					String.format("_busy%s=%b", key, b)
				)
			})
			subject
		}!!
	}


	private fun parseDate(day: String?): Date? = DateUtils2.parseDay(day)

	/**
	 * Resolves a meal that has a server id: null gives an empty Optional, a saved meal passes
	 * through, and an unsaved meal is posted through the shared cached Single. Starting from
	 * Single.just(0) puts the id check at subscription time rather than call time.
	 */
	private fun getEnsureMealSingle(dto: MealDTO?): Single<Optional<MealDTO>> {
		return Single.just(0).flatMap { s ->
			if (dto == null) {
				Single.just(
					Optional.emptyValue()
				)
			} else if (dto.id == null) {
				// doOnEvent fires on success and on error, so the cache entry is dropped and a
				// later call for the same local id posts again instead of replaying an old
				// failure.
				getOrCreateMealSingle(dto).doOnEvent { _, _ ->
					synchronized(this@NutritionRepository) { mealSingles.remove(dto.localId()) }
				}
			} else {
				Single.just(
					Optional.of(dto)
				)
			}
		}
	}

	@SuppressLint("DefaultLocale")
	@Synchronized
	private fun decrementRequestCount(day: Date): Boolean {
		val key = DateUtils2.toDayString(day)
		// A missing key counts as 0 and nothing is stored. Example: two registered requests go 2
		// to 1 (returns true, day stays busy), then 1 to 0 (returns false, day becomes idle).
		var count: Int? = requestCounts[key]
		if (count != null) {
			requestCounts[key] = --count
		} else {
			count = 0
		}
		AppLogger.info(
			"NUTRITION",
			String.format("Unregistered request for date=%s. Requests count=%d", key, count)
		)
		return count > 0
	}

	@SuppressLint("DefaultLocale")
	@Synchronized
	private fun incrementRequestCount(day: Date): Boolean {
		val key = DateUtils2.toDayString(day)
		// compute stores 1 for a new day and adds 1 otherwise; the returned true is not used by
		// registerRequest.
		val newValue = requestCounts.compute(key) { s, count -> if (count == null) 1 else count + 1 }
		AppLogger.info("NUTRITION", String.format("Registered request for date=%s. Requests count=%d", key, newValue))
		return true
	}

	@Synchronized
	private fun registerRequest(day: Date) {
		// Synchronized with unregisterRequest, so the count change and its onNext happen as one
		// step and a late true cannot land after the final false.
		val subject = getDateBusySubject(DateUtils2.toDayString(day))
		incrementRequestCount(day)
		subject.onNext(true)
	}

	@Synchronized
	private fun unregisterRequest(day: Date) {
		val subject = getDateBusySubject(DateUtils2.toDayString(day))
		val busy = decrementRequestCount(day)
		subject.onNext(busy)
	}

	fun addIngredientsToMeal(
		meal: MealDTO, ingredients: List<IngredientDTO>,
		onSuccessCallback: Action1<MealDTO>, onErrorCallback: Action1<Throwable>
	) {
		val date = meal.date
		// The stream is collected right away, so a null amount throws here, on the calling thread,
		// before any Single exists. Any type other than PRODUCT is sent as CUSTOM.
		val productsInput = ingredients.stream()
			.map { i ->
				val builder = NutritionIngredientInput.builder()
					.setIngredientId(i.sourceId.toString())
					.setType(
						if (i.type == IngredientType.PRODUCT) NutritionIngredientType.PRODUCT else NutritionIngredientType.CUSTOM
					)
					.setAmount(i.amount!!.toFloat().toDouble())
				// The variety id is only set when the ingredient has one.
				if (i.varietyId != null) {
					builder.setVarietyId(i.varietyId.toString())
				}
				builder.build()
			}
			.toList()
		val mealGroup = MealGroupInput.builder()
			.groupOrder(meal.groupOrder)
			.mealTypeId(meal.mealType.id)
			.mealId(meal.id)
			.build()
		val single = GraphQlClient.mutate(
			AddProductsToDiaryMutation(date, productsInput, mealGroup)
		).map { response: Response<AddProductsToDiaryMutation.Data> ->
			if (response.hasErrors()) {
				// Only the first GraphQL error is reported; throwing inside map fails the Single.
				val error = response.errors!![0]
				throw RuntimeException(
					"Graphql Error: " + error.message
				)
			}
			val data = response.data!!
			val supplyGroup = data.addProductsToDiary().fragments().progressMealFragment()
			// The result is a new MealDTO: id, nutrients and ingredients come from the response,
			// while day, mealType and date are copied from the input meal.
			val newMealDTO = MealDTO()
			newMealDTO.id = supplyGroup.legacyId()
			newMealDTO.day = meal.day
			newMealDTO.mealType = meal.mealType
			newMealDTO.nutrients = toNutrients(supplyGroup.nutritionFacts()!!.fragments().nutritionFactsFragment())
			newMealDTO.ingredients = toIngredients(supplyGroup.nutrients()!!)
			newMealDTO.date = meal.date
			newMealDTO
		}
		subscribeWithHandler(
			wrapWithBusyTracking(
				parseDate(meal.date)!!,
				single
			), onSuccessCallback
		) { error ->
			AppLogger.reportException(error)
			onErrorCallback.call(error)
		}
	}

	fun createMealTemplate(
		mealTemplateDTO: MealTemplateDTO,
		onSuccessCallback: Action1<MealTemplateDTO>, onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.patchMealTemplate(mealTemplateDTO),
			onSuccessCallback, onErrorCallback
		)
	}

	fun createCustomProduct(
		product: UserProductDTO, onSuccessCallback: Action1<UserProductDTO>,
		onErrorCallback: Action1<Throwable>
	) {
		// Unit.MILLIS is sent as ML; any other unit, null included, is sent as G.
		val payload = ProductInput.builder()
			.name(product.name)
			.unit(if (Unit.MILLIS == product.unit) MeasurementUnitType.ML else MeasurementUnitType.G)
			.barcode(product.barcode)
			.calories(product.nutrients.calories)
			.carbohydrates(product.nutrients.carbs.toDouble())
			.fibers(product.nutrients.fibers.toDouble())
			.proteins(product.nutrients.proteins.toDouble())
			.fats(product.nutrients.fats.toDouble())
			.build()

		val single = GraphQlClient.mutate(CreateCustomNutritionProductMutation(payload))
			.map { response ->
				val data: CreateCustomNutritionProductMutation.Data? = response.data
				// Missing response data makes the !! throw inside map and fails the Single.
				val custom = data!!.getCreateCustomNutritionProduct()
				val userProduct = UserProductDTO()
				userProduct.name = custom.name
				userProduct.unit = Unit.getByName(custom.unit)
				// The id stays null when the response holds no personal product id.
				userProduct.id = custom.id?.personalProductId?.toLong()
				val facts = custom.nutritionFacts!!
				val fragment = facts.fragments.nutritionFactsFragment
				userProduct.nutrients = toNutrients(fragment)
				userProduct
			}

		subscribeWithHandler(single, onSuccessCallback, onErrorCallback)
	}

	fun deleteMeal(mealDTO: MealDTO): LiveData<Pair<MealDTO, Boolean>> {
		val liveData = MutableLiveData<Pair<MealDTO, Boolean>>()
		// Only the meal's image is deleted through the service. On success the passed-in mealDTO
		// itself loses its image and is posted with true; the response value is ignored. On
		// failure the unchanged meal is posted with false.
		subscribeWithHandler(
			NutritionService.deleteMealImage(mealDTO.id!!),
			{ newMealDTO ->
				mealDTO.image = null
				liveData.postValue(Pair(mealDTO, true))
			}, { error ->
				showError(error)
				liveData.postValue(Pair(mealDTO, false))
			})
		return liveData
	}

	fun deleteIngredients(
		date: Date, ingredientsIds: List<Long>,
		onSuccessCallback: Action1<List<Long>>,
		onErrorCallback: Action1<Throwable>
	) {
		// Emits the ids that were passed in, not anything from the response, so callers learn
		// which ids were removed.
		val observable = NutritionService.deleteMealIngredients(ingredientsIds)
			.map { ingredientsIds }
		subscribeWithHandler(
			wrapWithBusyTracking(date, observable),
			onSuccessCallback,
			onErrorCallback
		)
	}

	fun deleteIngredientTemplate(
		id: Long,
		onSuccessCallback: Action1<Singleton>, onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.deleteMealTemplate(id),
			onSuccessCallback, onErrorCallback
		)
	}

	fun deleteMeals(
		date: Date, mealsIds: List<String>,
		onSuccessCallback: Action1<List<String>>,
		onErrorCallback: Action1<Throwable>
	) {
		// As in deleteIngredients, the success value is the input id list.
		val observable = NutritionService.deleteMeals(mealsIds).map { mealsIds }
		subscribeWithHandler(
			wrapWithBusyTracking(date, observable),
			onSuccessCallback,
			onErrorCallback
		)
	}

	fun getAllergies(
		onSuccessCallback: Action1<LinkedHashMap<AllergyDTO, Boolean>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			RxHelper.createSingle {
				val allergies = nutritionDao.allergies
				val userAllergiesIds = userAllergyDao.allergyIds
				// Every allergy from the DAO, in DAO order, is mapped to whether the user's saved
				// allergy ids contain it.
				val map = LinkedHashMap<AllergyDTO, Boolean>(allergies.size)
				for (allergy in allergies) {
					val mealType = NutritionMapper.toAllergyDto(allergy)
					map[mealType] = userAllergiesIds.contains(allergy.id)
				}
				map
			},
			onSuccessCallback,
			onErrorCallback
		)
	}

	fun searchMealTemplates(
		query: String, intakeTimeId: Int, limit: Int,
		onSuccessCallback: Action1<List<MealTemplateDTO>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.getMealTemplates(query, intakeTimeId, limit),
			onSuccessCallback, onErrorCallback
		)
	}

	fun loadMealTypeDetails(
		id: Long,
		onSuccessCallback: Action1<MealTypeDetailsDTO>, onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			RxHelper.createSingle {
				// An unknown id makes this !! throw inside the createSingle body.
				val mealType = nutritionDao.getMealType(id.toInt())!!
				NutritionMapper.toMealTypeDetailsDto(mealType)
			},
			onSuccessCallback, onErrorCallback
		)
	}

	fun getIngredientTemplates(
		onSuccessCallback: Action1<List<IngredientTemplate>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.mostSearchedProducts,
			onSuccessCallback, onErrorCallback
		)
	}

	fun toNutrients(nutritionFactsFragment: NutritionFactsFragment): NutrientsDTO {
		// Every fact is required, so any null value throws. calories is narrowed with toInt, which
		// drops a fraction if there is one, e.g. 123.9 becomes 123.
		return NutrientsDTO(
			nutritionFactsFragment.calories()!!.toInt(),
			nutritionFactsFragment.carbs()!!.toFloat(),
			nutritionFactsFragment.fats()!!.toFloat(),
			nutritionFactsFragment.fibers()!!.toFloat(),
			nutritionFactsFragment.protein()!!
				.toFloat()
		)
	}

	fun getNutritionDay(
		date: Date?,
		onSuccess: Action1<NutritionDayDTO>,
		onError: Action1<Throwable>
	) {
		val _day = DateUtils2.toDayString(date)
		// The BehaviorSubject replays its latest value, so an idle day passes the filter at once,
		// while a busy day waits until its last tracked request ends; firstOrError then takes that
		// idle value and reads the day from the DAO.
		val source = getDateBusySubject(_day)
			.filter { busy: Boolean ->
				AppLogger.info("NUTRITION", String.format("busy%s=%b", _day, busy))
				!busy
			}
			.firstOrError()
			.flatMap { v -> nutritionDao.loadNutritionDay(date!!) }
		subscribeWithHandler(source, onSuccess, onError)
	}

	fun toIngredients(nutrients: List<ProgressMealFragment.Nutrient>): List<IngredientDTO> {
		// measure, id, both nutrition facts and sourceId are required and throw if null; varietyId
		// is optional. A null type is passed to IngredientType.getByName as an empty string, and
		// the unit name is lowercased with the default locale.
		return nutrients.stream()
			.map { n ->
				val measurement = n.measure!!
				IngredientDTO(
					measurement.value,
					n.id!!.toLong(),
					n.name,
					toNutrients(n.sourceNutritionFacts!!.fragments().nutritionFactsFragment()),
					toNutrients(n.nutritionFacts!!.fragments().nutritionFactsFragment()),
					Unit.getByName(n.measure?.unit?.name?.lowercase(Locale.getDefault())),
					IngredientType.getByName(
						if (n.type == null) "" else n.type
					),
					n.sourceId!!.toLong(),
					if (n.varietyId == null) null else n.varietyId!!.toLong(),
					null,
					null
				)
			}
			.toList()
	}

	fun getFailureLiveData(
		failureCallback: Action0
	): LiveData<DayRangeLookup> {
		val liveData = MutableLiveData<DayRangeLookup>()
		// On success the summary is posted; on failure the error is shown and failureCallback
		// runs, leaving the LiveData without a value.
		subscribeWithHandler(productService.summary, { lookup ->
			liveData.postValue(
				lookup
			)
		}, { error ->
			showError(error)
			failureCallback.call()
		})
		return liveData
	}

	fun getProduct(id: Long, onSuccess: Action1<ProductDTO?>, onError: Action1<Throwable>) {
		subscribeWithHandler(NutritionService.getProduct(id), onSuccess, onError)
	}

	fun deletePersonalProduct(
		id: Long,
		onSuccessCallback: Action1<DeletePersonalProductResponseDTO?>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.deletePersonalProduct(id),
			onSuccessCallback, onErrorCallback
		)
	}

	fun loadProductCategories(
		onSuccessCallback: Action1<List<ProductCategoryDTO>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			RxHelper.createSingle {
				val result = ArrayList<ProductCategoryDTO>()
				for (p in nutritionDao.productCategories) {
					val category = ProductCategoryDTO()
						.setId(p.id)
						.setName(p.descr)
					result.add(category)
				}
				result
			},
			onSuccessCallback, onErrorCallback
		)
	}

	fun createMealTemplateFromIngredients(
		mealTemplateName: String, ingredientsIds: List<Long>,
		onSuccess: Action0, onError: Action1<Boolean>
	) {
		subscribeWithHandler(
			NutritionService.postMealTemplate(mealTemplateName, ingredientsIds),
			{ onSuccess.call() },
			{ error ->
				showError(error)
				// true only for an HttpException whose status HttpCodes treats as recoverable.
				// Any other error gives false.
				onError.call(error is HttpException && HttpCodes.isRecoverable(error.code()))
			})
	}

	fun searchIngredientTemplates(
		query: String, intakeTimeId: Int, limit: Int,
		onSuccessCallback: Action1<List<IngredientTemplate>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.getProducts(query, intakeTimeId, limit),
			onSuccessCallback, onErrorCallback
		)
	}

	fun getProductsByAllergies(
		intakeTimeId: Int, allergies: Collection<Long>, search: String?,
		onSuccessCallback: Action1<LinkedHashMap<ProductSubCategoryDTO, List<ProductListDTO>>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			RxHelper.createSingle {
				val map = LinkedHashMap<ProductSubCategoryDTO, List<ProductListDTO>>()
				// The allergy filter below removes items from this list through its iterator, so
				// the list the DAO returns has to be mutable.
				val productsByScore = nutritionDao.searchProducts(intakeTimeId, search)
				val categories = nutritionDao.getProductSubCategories(intakeTimeId)
				// Products are grouped by nutrientSubId, and each sub-category picks the group whose
				// nutrientSubId equals its id. Products whose nutrientSubId matches no id are left out, and
				// sub-categories with no products get no entry.
				val availableProductsByScore = HashMap<Int, MutableList<NutrientProductInfo>>()
				// Drop every product that contains one of the given allergies.
				val iterator = productsByScore.iterator()
				while (iterator.hasNext()) {
					val product = iterator.next()
					var hasAllergy = false
					// A product whose allergyIds is null makes this !! throw. Example: with
					// allergies {3}, a product with allergyIds [1, 3] is removed, and one with [1,
					// 2] stays.
					for (allergyId in product.allergyIds!!) {
						for (allergy in allergies) {
							if (allergyId.toLong() == allergy) {
								hasAllergy = true
							}
						}
					}
					if (hasAllergy) {
						iterator.remove()
					}
				}
				for (p in productsByScore) {
					availableProductsByScore
						.computeIfAbsent(p.nutrientSubId) { s -> LinkedList() }
						.add(p)
				}
				// Categories are visited in DAO order and the map is a LinkedHashMap, so the
				// result keeps that order. Products keep search order within a nutrientSubId.
				for (c in categories) {
					val availableProducts = availableProductsByScore[c.id]
					if (availableProducts != null && availableProducts.isNotEmpty()) {
						val category = NutritionMapper.toProductSubCategoryDto(c)
						val products = NutritionMapper.mapAll(
							availableProducts,
							{ p -> NutritionMapper.toProductListDto(p) })
						map[category] = products
					}
				}
				map
			},
			onSuccessCallback, onErrorCallback
		)
	}

	fun updateMeal(
		meal: MealDTO, file: File?,
		shouldRemoveAttachedImage: Boolean
	): LiveData<Pair<MealDTO?, Throwable?>> {
		val liveData = MutableLiveData<Pair<MealDTO?, Throwable?>>()
		// A meal without a server id is created with POST; one with an id is updated with PATCH.
		val observable =
			if (meal.id == null) NutritionService.postMeal(meal) else NutritionService.patchMeal(meal)

		// A local holder that the lambdas below can write to; it keeps the meal saved by the first
		// step so the error path can report it.
		class ObservableChain {
			var savedMeal: MealDTO? = null
		}
		val chain = ObservableChain()
		var observable2 = observable
		// A new file takes priority: when one is given it is uploaded even if image removal was
		// also requested. With neither, the saved meal is emitted as is and chain.savedMeal stays
		// null.
		if (shouldRemoveAttachedImage && file == null) {
			observable2 =
				observable2
					.flatMap { savedMeal ->
						chain.savedMeal = savedMeal!!
						NutritionService.deleteMealImage(savedMeal.id!!)
							.map { m ->
								val newMealDto = MealDTO(
									savedMeal
								)
								newMealDto.image = null
								newMealDto
							}
							.onErrorReturn { error ->
								throw MealPartiallySaved(
									error.message,
									error, savedMeal
								)
							}
					}
		} else if (file != null) {
			observable2 =
				observable2
					.flatMap { savedMeal ->
						chain.savedMeal = savedMeal!!
						NutritionService.postMealImage(savedMeal.id!!, file)
							.onErrorReturn { error ->
								throw MealPartiallySaved(
									error.message,
									error, savedMeal
								)
							}
					}
		}
		subscribeWithHandler(
			wrapWithBusyTracking(
				parseDate(meal.date)!!,
				observable2
			),
			{ newMealDTO ->
				newMealDTO.date = meal.date
				liveData.postValue(Pair(newMealDTO, null))
			},
			{ error ->
				AppLogger.error(error)
				val output =
					Pair<MealDTO?, Throwable?>(chain.savedMeal, error)
				liveData.postValue(output)
			})
		return liveData
	}

	fun searchRecipes(
		query: String,
		intakeTimeId: Int,
		limit: Int,
		origin: Long?, userAllergies: Collection<Long>?,
		onSuccessCallback: Action1<List<RecipeDTO>>,
		onErrorCallback: Action1<Throwable>
	) {
		subscribeWithHandler(
			NutritionService.getRecipes(
				query, intakeTimeId,
				limit, origin, userAllergies
			),
			onSuccessCallback, onErrorCallback
		)
	}

	fun updateMealWithImage(
		meal: MealDTO, file: File
	): LiveData<Pair<MealDTO, Boolean>> {
		// meal is never null here, so this either passes the saved meal through or posts it first,
		// sharing any POST already running for the same local id; the image is then uploaded to
		// the resulting server id.
		val firstRequest = getEnsureMealSingle(meal)
		val saveImage =
			firstRequest
				.flatMap { m: Optional<MealDTO> ->
					NutritionService.postMealImage(
						m.get().id!!, file
					)
				}
		val liveData = MutableLiveData<Pair<MealDTO, Boolean>>()
		subscribeWithHandler(
			wrapWithBusyTracking(
				parseDate(meal.date)!!,
				saveImage
			),
			{ newMeal ->
				newMeal.date = meal.date
				liveData.postValue(Pair(newMeal, true))
			},
			{ error ->
				showError(error)
				// On failure the input meal, not a server copy, is posted with false.
				liveData.postValue(Pair(meal, false))
			})
		return liveData
	}

	fun updateIngredient(
		date: Date, ingredient: IngredientDTO,
		dto: MealDTO?,
		onSuccessCallback: Action1<IngredientDTO?>, onErrorCallback: Action1<Throwable>
	) {
		val source =
			getEnsureMealSingle(dto).flatMap { newMeal ->
				NutritionService.patchIngredient(
					ingredient, newMeal
				)
			}
		subscribeWithHandler(
			wrapWithBusyTracking(date, source),
			onSuccessCallback,
			{ error ->
				AppLogger.error(error)
				onErrorCallback.call(error)
			})
	}
}
