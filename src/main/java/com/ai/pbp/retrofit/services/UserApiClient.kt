/*
 * Wraps the app's user-account server calls (login, profile and preference saves, coach,
 * subscription, meal-type and progress requests) behind functions on a companion object, so
 * callers never handle the instance themselves. Requests go either through a Retrofit user
 * service, sometimes with inline GraphQL query text, or through GraphQlClient with typed
 * operations. Some functions return a Single or Maybe for the caller to subscribe to. The others
 * take a converter and two callbacks, run on the io scheduler and report on the main thread
 * through subscribe, returning a Disposable. Some calls also write local state: login replaces the
 * stored session, savePersonalPreferences stores the nutrition method, and userMealTypes numbers
 * each meal's order.
 */
package com.ai.pbp.retrofit.services

import android.os.Build
import android.util.Range
import app.graphql.GraphQlClient
import app.holder.Singleton
import app.model2.UserProfile
import app.graphql.operations.CoachAvatarQuery
import app.graphql.operations.CoachNameQuery
import app.graphql.operations.MarketPlaceQuery
import app.graphql.operations.PeriodModelQuery
import app.graphql.operations.ProgressCollectionQuery
import app.graphql.operations.UpdateProgressMutation
import app.network.Converter2
import app.network.ServiceLocator
import app.network.ServiceProvider
import app.network.auth.UserSession
import app.context.ApplicationContext
import app.session.AppSession
import com.ai.pbp.api.dto.AvailableSubscriptionsResponse
import com.ai.pbp.api.dto.ChangeCoachResponse
import com.ai.pbp.api.dto.CoachesResponse
import com.ai.pbp.api.dto.DayType
import com.ai.pbp.api.dto.GenderResponseDTO
import com.ai.pbp.api.dto.GraphqlResponse
import com.ai.pbp.api.dto.MealTypesDTO
import com.ai.pbp.api.dto.NextPossibleTryResponse
import com.ai.pbp.api.dto.ResponseData
import com.ai.pbp.api.dto.SubscriptionResponseDTO
import com.ai.pbp.api.dto.UserMealTypesDTO
import com.ai.pbp.api.dto.UserStatusResponseDTO
import com.ai.pbp.api.dto.nutrition.CoachDTO
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.onboarding.MobileOnboardingDoneResponse
import com.ai.pbp.api.graphql.type.DailyLogInput
import com.ai.pbp.api.graphql.type.DateRangeInput
import com.ai.pbp.database.model.nutrition.NutritionModel.NutritionMethod
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl
import com.ai.pbp.database.model.subscription.AvailableSubscription
import com.ai.pbp.database.model.user.UserModel.Gender
import com.ai.pbp.dto.IsCoachRatingRequiredDTO
import com.ai.pbp.dto.UserSessionDTO
import com.ai.pbp.dto.preferences.PersonalInfoPreferenceDTO
import com.ai.pbp.dto.preferences.SubscriptionPaymentResponseDTO
import com.ai.pbp.dto.preferences.SubscriptionWrapperDTO
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ListUtils
import com.ai.pbp.util.Optional
import com.apollographql.apollo.api.Response
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import rx.functions.Action1
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The constructor is private, so the one instance comes from InstanceHolder through
 * getUserApiClient.
 */
class UserApiClient private constructor() {
    private val serviceFactory: ServiceProvider = ServiceLocator.getInstance()
    /**
     * Stays null until the first getUserService call. After that, every call reuses the same
     * service object.
     */
    private var userService: RetrofitUserService? = null

    /**
     * On the first call this reads serviceFactory.userService and keeps it. The !! needs that
     * value to be non-null.
     */
    fun getUserService(): RetrofitUserService {
        if (userService == null) userService = serviceFactory.userService
        return userService!!
    }

    // Holds the single client instance, created on first access
    private object InstanceHolder {
        val client = UserApiClient()
    }

    companion object ApiCalls {
        fun getUserApiClient(): UserApiClient {
            return InstanceHolder.client
        }

        /**
         * Despite the name, nothing is stored here. Each of the four meal lists, for training and
         * non-training days under both tracker styles, gets its order set in place, and the same
         * responseData is returned.
         */
        private fun cacheMealTypes(responseData: ResponseData<UserMealTypesDTO>): ResponseData<UserMealTypesDTO> {
            val userMeal = responseData.data
            setMealOrder(userMeal.calorieTrackerMealTypes.trainingMealTypes)
            setMealOrder(userMeal.calorieTrackerMealTypes.nonTrainingMealTypes)
            setMealOrder(userMeal.handPalmMealTypes.trainingMealTypes)
            setMealOrder(userMeal.handPalmMealTypes.nonTrainingMealTypes)
            return responseData
        }

        /**
         * Each meal's order is its list index: three meals get 0, 1 and 2. An empty list is left
         * untouched.
         */
        private fun setMealOrder(meals: List<MealTypeDTO>) {
            for (i in meals.indices) {
                val dto = meals[i]
                dto.setOrder(i)
            }
        }

        /**
         * saveProgresses runs inside flatMap, so the save and load chains are built only when the
         * returned Single is subscribed.
         */
        fun getProgressCollections(inputs: List<DailyLogInput>, range: Range<String>?) : Single<List<ProgressCollectionQuery.ProgressCollection>> {
            return Single.just(Singleton.INSTANCE)
                .flatMap { saveProgresses(range, inputs, it) }
        }

        // Saves the given daily logs first (if any), then loads the progress collections for the range
        private fun saveProgresses(range: Range<String>?, inputs: List<DailyLogInput>, it: Singleton) : SingleSource<List<ProgressCollectionQuery.ProgressCollection>> {
            // A null range skips the query and yields an empty list. Otherwise lower must be
            // non-null because of the !!, and upper is passed as it is.
            val then: Single<List<ProgressCollectionQuery.ProgressCollection>> = if (range == null) Single.just<List<ProgressCollectionQuery.ProgressCollection>>(ArrayList()) else {
                val doc = ProgressCollectionQuery.queryDocument
                val rangeInput = DateRangeInput.builder()
                    .setFrom(range.lower!!)
                    .setTo(range.upper)
                    .build()
                // The !! turns a response with no data into a NullPointerException error on the
                // stream.
                GraphQlClient.query(ProgressCollectionQuery(rangeInput))
                    .map { (_, data) -> data!!.progressCollection }
            }
            // With no inputs, only the load runs. Otherwise the mutation goes first, and the load
            // Single is subscribed only after a save response without errors arrives.
            return if (inputs.isEmpty()) then else
                GraphQlClient.mutate(UpdateProgressMutation(inputs))
                    .flatMap { throwIfSaveFailed(then, it) }
        }

        /**
         * An error here is thrown inside flatMap, so it becomes the stream's error and `then` is
         * never subscribed. The message lists each GraphQL error's text.
         */
        private fun <T> throwIfSaveFailed(then: Single<T>, dataResponse: Response<*>) : SingleSource<T> {
            if (dataResponse.hasErrors()) {
                throw RuntimeException("Failed to save progresses: " + ListUtils.map(dataResponse.errors) { error -> error.message })
            }
            return then
        }

        /**
         * The network check runs each time the getter is read, not at subscription. With no
         * network, the result is an empty Optional and no query is sent.
         */
        val coachAvatar: Single<Optional<String>>
            get() = if (!checkNetworkOrNotify()) Single.just(Optional.empty()) else GraphQlClient.query(CoachAvatarQuery())
                .map { response -> getCoachPhoto(response) }

        /**
         * A null at any step from data to photo gives an empty Optional.
         */
        private fun getCoachPhoto(response: Response<CoachAvatarQuery.Data>): Optional<String> {
            return Optional.ofNullable(response.data
                ?.user?.currentPeriod?.coach?.photo)
        }

        /**
         * Unlike coachAvatar, this skips the network check. It emits null when any link from user
         * to coach name is missing.
         */
        @JvmStatic
        val coachName: Single<String?>
            get() = GraphQlClient.query(CoachNameQuery())
                .map { (_, data) -> data?.user?.currentPeriod?.coach?.name }

        /**
         * Logs in with the password grant and fixed client credentials, then returns
         * Singleton.INSTANCE once the session is saved.
         */
        fun login(
            username: String,
            password: String
        ): Single<Singleton> {
            // singleOrError fails the Single if the service completes without a session or emits
            // more than one.
            return getUserApiClient().getUserService()
                .login("password", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", username, password)
                .map { userSession: UserSessionDTO ->
                    AppSession.getInstance()
                        .reset()
                    // The app session is reset first, and only then is the new user session saved,
                    // for each emitted session.
                    UserSession.getInstance()
                        .save(userSession)
                    Singleton.INSTANCE
                }
                .singleOrError()
        }

        /**
         * The query asks only for id and birthDate. If the service completes empty, single emits a
         * blank UserProfile. A second item makes it fail.
         */
        val userStatus: Single<UserProfile>
            get() = getUserApiClient().getUserService()
                .userStatus("query { user { id birthDate } }")
                .map { response -> extractUserStatus(response) }
                .map { data -> extractUser(data) }
                .map { user -> toUserStatusModel(user) }
                .single(UserProfile())

        /**
         * The raw birthDate string goes through DateUtils2.parseDay before building the profile.
         */
        private fun toUserStatusModel(user: UserStatusResponseDTO.User): UserProfile {
            return UserProfile(user.id, DateUtils2.parseDay(user.birthDate))
        }

        /**
         * The cast assumes the service parsed data into UserStatusResponseDTO. Any other type
         * becomes a ClassCastException error.
         */
        private fun extractUserStatus(obj: GraphqlResponse<*>): UserStatusResponseDTO {
            return obj.getData() as UserStatusResponseDTO
        }

        private fun extractUser(data: UserStatusResponseDTO): UserStatusResponseDTO.User {
            return data.user
        }

        /**
         * Converts the query result to a Maybe and maps it to the marketplace URL from the
         * response data.
         */
        @JvmStatic
        fun getMarketPlaceUrl(): Maybe<String?> {
            return GraphQlClient.query(MarketPlaceQuery())
                .toMaybe()
                .map { (_, data) -> data?.marketPlace?.url }
        }

        /**
         * The new password is passed twice, as the second and third arguments of the service call.
         */
        @JvmStatic
        fun <T> changePassword(
            oldPassword: String, newPassword: String,
            converter: Converter2<ResponseBody, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .changePassword(oldPassword, newPassword, newPassword)
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        /**
         * A non-null error list fails the Single with the first error's message. Otherwise a null
         * dateTime gives an empty Optional.
         */
        @JvmStatic
        val nextPossibleCoachChangeTry: Single<Optional<String>>
            get() = getUserApiClient().getUserService()
                .nextPossibleTry("{nextPossibleCoachChangeTry{dateTime}}")
                .map { response: GraphqlResponse<*> ->
                    if (response.getErrors() != null) {
                        throw RuntimeException(response.getErrors()[0].message)
                    }
                    Optional.ofNullable(
                        (response.getData() as NextPossibleTryResponse)
                            .dateTime()
                    )
                }
                .singleOrError()

        fun <T> checkCoachRating(
            converter: Converter2<IsCoachRatingRequiredDTO, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .checkCoachRating()
                .map { dto: IsCoachRatingRequiredDTO ->
                    convertSafely(
                        converter,
                        dto
                    )
                }, successCallback, errorCallback)
        }

        /**
         * Emits null when the user, current period or model is missing.
         */
        val currentPeriodModel: Single<String?>
            get() = GraphQlClient.query(PeriodModelQuery())
                .map { (_, data) -> data?.user?.currentPeriod?.model }

        /**
         * Reads a gender string from the period code and maps it to the Gender enum.
         */
        val gender: Single<Gender>
            get() = getUserApiClient().getUserService()
                .gender("query {user {period {code {gender}}}}")
                .map { res: GraphqlResponse<*> -> Optional.ofNullable((res.getData() as GenderResponseDTO).gender()) }
                .map { value: Optional<String> ->
                    if (!value.isPresent) {
                        return@map Gender.V
                    }
                    // The match ignores case: "female" becomes "FEMALE" and gives V. Any other
                    // string, such as "male", gives M.
                    if ((value.get() as String).uppercase() == "FEMALE") Gender.V else Gender.M
                }
                .single(Gender.V)

        @JvmStatic
        fun <T> postCoachRating(
            rating: Int, comment: String,
            converter: Converter2<ResponseBody, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .postCoachRating(rating, comment)
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        /**
         * Along with the two ids, the request sends the platform name, a fixed app version string
         * and the SDK level as text, for example 33 as "33".
         */
        @JvmStatic
        fun <T> registerDevice(
            registrationId: String, deviceId: String,
            converter: Converter2<ResponseBody, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .registerDevice(
                    registrationId,
                    deviceId,
                    "ANDROID",
                    "3.50.0.17",
                    Build.VERSION.SDK_INT.toString()
                )
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        /**
         * The enums are sent by their value fields. Allergies and meal types are flattened into
         * indexed form keys by allergyParams and mealTypeParams.
         */
        @JvmStatic
        fun <T> savePersonalPreferences(
            trainingInstructions: Gender, nutritionMethod: NutritionMethod,
            allergies: Collection<Int>,
            calorieTrackerUserMealTypes: MealTypesDTO,
            converter: Converter2<ResponseBody, T>, successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .savePersonalPreferences(
                    trainingInstructions.value,
                    nutritionMethod.value,
                    allergyParams(allergies),
                    mealTypeParams(calorieTrackerUserMealTypes)
                )
                // The server took the method: it is stored where the screens read it.
                .doOnNext { NutritionRepositoryImpl(ApplicationContext.getInstance().context).saveNutritionMethod(nutritionMethod.value) }
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        @JvmStatic
        fun <T> savePersonalInfo(
            data: PersonalInfoPreferenceDTO,
            converter: Converter2<ResponseBody, T>, successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            // Calendar splits birthDate into parts in the device's default time zone.
            val cal = Calendar.getInstance()
            cal.setTime(data.birthDate)
            // Calendar.MONTH counts from 0, hence the +1: a March birth date reads 2 and is sent
            // as 3.
            return subscribe(getUserApiClient().getUserService()
                .savePersonalInfo(
                    data.firstName,
                    data.lastName,
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH] + 1,
                    cal[Calendar.DAY_OF_MONTH],
                    data.nationality,
                    data.address,
                    data.postCode,
                    data.city,
                    data.phoneNumber,
                    data.email
                )
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        /**
         * The raw GraphqlResponse is returned, so callers must check its errors themselves.
         * singleOrError fails on an empty stream.
         */
        @JvmStatic
        val coaches: Single<GraphqlResponse<CoachesResponse>>
            get() = getUserApiClient().getUserService()
                .getGraphqlCoaches("{coaches{id name photo availableForAssignment}}")
                .singleOrError()

        @JvmStatic
        fun changeCoach(coachDTO: CoachDTO): Single<GraphqlResponse<ChangeCoachResponse>> {
            // The coach id is placed straight into the mutation text. Id 12 gives
            // "mutation{changeCoach(coachId: 12){ success messages nextPossibleTry }}".
            val changeCoach = "mutation{changeCoach(coachId: " + coachDTO.getId() + "){ success messages nextPossibleTry }}"
            return getUserApiClient().getUserService()
                .changeCoach(changeCoach)
                .singleOrError()
        }

        /**
         * The request sends a copy of the caller's parameters with the API version added.
         */
        fun getSyncData(version: Int, syncDataParams: Map<String, String>): Single<ResponseBody> {
            return getUserApiClient().getUserService()
                .getSyncData(withApiVersion(version, syncDataParams))
                .singleOrError()
        }

        @JvmStatic
        fun getGraphqlSubscriptions(): Single<SubscriptionResponseDTO> {
            // The fallback has an empty user type and onboarding built from false, 0 and two
            // nulls.
            val defaultValue = SubscriptionResponseDTO(
                SubscriptionResponseDTO.UserType(),
                MobileOnboardingDoneResponse.Onboarding(false, 0, null, null)
            )
            // onErrorReturn turns a request or cast error into the fallback, and single covers an
            // empty stream the same way. Only a second emitted item can still fail this Single.
            return getUserApiClient().getUserService()
                .subscriptions("query { user { period { hasIntake } } onboarding { showOnboarding } }")
                .map { obj: GraphqlResponse<*> -> extractSubscriptionResponse(obj) }
                .onErrorReturn { defaultValue }
                .single(defaultValue)
        }

        private fun extractSubscriptionResponse(obj: GraphqlResponse<*>): SubscriptionResponseDTO {
            return obj.getData() as SubscriptionResponseDTO
        }

        /**
         * The service returns a parsed list here, not a ResponseBody, and the converter receives
         * that list.
         */
        @JvmStatic
        fun <T> getSubscriptionPayments(
            converter: Converter2<List<SubscriptionWrapperDTO>, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .getSubscriptionPayments()
                .map { res: List<SubscriptionWrapperDTO> ->
                    convertSafely(
                        converter,
                        res
                    )
                }, successCallback, errorCallback)
        }

        /**
         * No converter is taken: the parsed payment response goes straight to successCallback.
         */
        @JvmStatic
        fun postSubscriptionPayments(
            subscriptionIds: Collection<Long>,
            successCallback: Action1<SubscriptionPaymentResponseDTO>, errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .postSubscriptionPayments(paymentParams(subscriptionIds)), successCallback, errorCallback)
        }

        @JvmStatic
        fun <T> changeEmail(
            newEmail: String, password: String,
            converter: Converter2<ResponseBody, T>,
            successCallback: Action1<T>,
            errorCallback: Action1<Throwable>
        ): Disposable {
            return subscribe(getUserApiClient().getUserService()
                .changeEmail(newEmail, password)
                .map { body: ResponseBody ->
                    convertSafely(
                        converter,
                        body
                    )
                }, successCallback, errorCallback)
        }

        /**
         * If the service completes empty, single substitutes a fresh GraphqlResponse. Each item's
         * name, headline and description are then copied into an AvailableSubscription.
         */
        fun getAvailableSubscriptions(): Single<List<AvailableSubscription>> {
            return getUserApiClient().getUserService()
                .availableSubscriptions("query { subscriptionModels { name headline description } }")
                .single(GraphqlResponse<AvailableSubscriptionsResponse>())
                .map { res -> (res.getData() as AvailableSubscriptionsResponse).items }
                .map { items ->
                    ListUtils.map(
                        items) { item: AvailableSubscriptionsResponse.AvailableSubscriptionResponse -> toAvailableSubscription(item) }
                }
        }

        private fun toAvailableSubscription(item: AvailableSubscriptionsResponse.AvailableSubscriptionResponse): AvailableSubscription {
            return AvailableSubscription(
                item.name,
                item.headline,
                item.description
            )
        }

        /**
         * LinkedHashMap keeps the allergies in iteration order. [5, 9] gives "...[allergies][0]" =
         * 5 and "...[allergies][1]" = 9, and an empty collection gives an empty map.
         */
        private fun allergyParams(allergies: Collection<Int>): Map<String, Int> {
            val param: MutableMap<String, Int> = LinkedHashMap()
            var it = 0
            for (allergy in allergies) {
                val allergyId = allergy.toInt()
                param[String.format(
                    "pbp_user_settings_and_allergies[pbp_user_allergies][allergies][%d]",
                    it
                )] = allergyId
                it++
            }
            return param
        }

        /**
         * HashMap does not keep order, but each key carries its position. Ids [101, 205] give
         * "pbp_subscription_payment[payments][0]" = 101 and "[payments][1]" = 205.
         */
        private fun paymentParams(subscriptionIds: Collection<Long>): Map<String, Long> {
            val param: MutableMap<String, Long> = HashMap()
            var it = 0
            for (subscriptionId in subscriptionIds) {
                val paymentId = subscriptionId.toLong()
                param[String.format(
                    "pbp_subscription_payment[payments][%d]",
                    it
                )] = paymentId
                it++
            }
            return param
        }

        /**
         * Training meals are added before non-training ones, and indices restart for each day
         * type.
         */
        private fun mealTypeParams(dto: MealTypesDTO): Map<String, Int> {
            val query: MutableMap<String, Int> = LinkedHashMap()
            putMealTypeIds(query, dto.trainingMealTypes, DayType.TRAINING)
            putMealTypeIds(query, dto.nonTrainingMealTypes, DayType.NON_TRAINING)
            return query
        }

        /**
         * Training meal ids 3 and 7 give "[<training key>][0]" = 3 and "[<training key>][1]" = 7,
         * with the key from dayType.getKey().
         */
        private fun putMealTypeIds(
            query: MutableMap<String, Int>, mealTypes: List<MealTypeDTO>,
            dayType: DayType
        ) {
            for (i in mealTypes.indices) {
                val id = mealTypes[i].id
                query[String.format(
                    "pbp_user_settings_and_allergies[pbp_user_mealtypes][%s][%d]",
                    dayType.getKey(), i
                )] = id
            }
        }

        /**
         * The caller's map is copied, not changed. An existing "state[api_version]" entry is
         * overwritten by the version, so {"a":"1"} with version 4 gives {"a":"1",
         * "state[api_version]":"4"}.
         */
        private fun withApiVersion(version: Int, options: Map<String, String>): Map<String, String> {
            val optionsWithVersion: MutableMap<String, String> = HashMap(options.size + 6)
            for (k in options.keys) optionsWithVersion[k] = options[k]!!
            optionsWithVersion["state[api_version]"] = version.toString()
            return optionsWithVersion
        }

        /**
         * Each response has its meal order numbered by cacheMealTypes before it is emitted. An
         * empty stream yields an empty ResponseData.
         */
        val userMealTypes: Single<ResponseData<UserMealTypesDTO>>
            get() = getUserApiClient().getUserService()
                .getUserMealTypes()
                .map { responseData ->
                    cacheMealTypes(
                        responseData
                    )
                }
                .single(ResponseData())
    
        /**
         * Runs the call off the main thread and hands its result or error to the callbacks on the
         * main thread.
         */
        private fun <T> subscribe(source: Observable<T>, successCallback: Action1<T>, errorCallback: Action1<Throwable>): Disposable {
            // Disposing the returned Disposable stops delivery, so neither callback runs after
            // that.
            return source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ successCallback.call(it) }, { errorCallback.call(it) })
        }

        /**
         * A converter's checked exception becomes the stream's error.
         */
        private fun <I, T> convertSafely(converter: Converter2<I, T>, value: I): T {
            // Runtime exceptions pass through unchanged, so callers see their original type. Only
            // checked ones are wrapped with a message.
            try {
                return converter.convert(value)
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                throw IllegalStateException("Failed to convert the response", e)
            }
        }

        /**
         * Only coachAvatar uses this check before it sends its query.
         */
        private fun checkNetworkOrNotify(): Boolean = ApiClient.checkNetworkOrNotify()

        /** The companion itself, for callers that reach the calls through an instance. */
        val instance: ApiCalls
            get() = this

        /** The names other callers use for the calls above. */
        fun <T> isCoachRatingRequired(converter: Converter2<IsCoachRatingRequiredDTO, T>, successCallback: Action1<T>,
                                      errorCallback: Action1<Throwable>): Disposable =
            checkCoachRating(converter, successCallback, errorCallback)

        /**
         * Each call reads the gender getter, so it builds a new Single every time.
         */
        @JvmStatic
        fun fetchGender(): Single<Gender> = gender

        /**
         * Each call reads currentPeriodModel anew, so nothing is cached between calls.
         */
        @JvmStatic
        fun getPeriodModel(): Single<String?> = currentPeriodModel

        /** The coach's avatar. */
        @JvmStatic
        fun getCoach(): Single<Optional<String>> = coachAvatar

        /** The name the plan repository uses (it imports this class as UserService). */
        @JvmName("fetchUserStatus")
        fun getUserStatus(): Single<UserProfile> = userStatus
}
}
