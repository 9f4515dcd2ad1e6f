/*
 * Declares the account endpoints that Retrofit turns into HTTP calls against the base URL that
 * ApiServiceManager builds the service with, its answers read by the Gson converter. Form posts
 * send their arguments as url-encoded fields, the GraphQL calls put the whole query text in the
 * query parameter of a GET, and the challenge calls use a multipart body and a raw response body.
 */
package com.ai.pbp.retrofit.services;

import com.ai.pbp.api.dto.AvailableSubscriptionsResponse;
import com.ai.pbp.api.dto.ChangeCoachResponse;
import com.ai.pbp.api.dto.CoachesResponse;
import com.ai.pbp.api.dto.GenderResponseDTO;
import com.ai.pbp.api.dto.GraphqlResponse;
import com.ai.pbp.api.dto.NextPossibleTryResponse;
import com.ai.pbp.api.dto.ResponseData;
import com.ai.pbp.api.dto.SubscriptionResponseDTO;
import com.ai.pbp.api.dto.UserMealTypesDTO;
import com.ai.pbp.api.dto.UserStatusResponseDTO;
import com.ai.pbp.dto.IsCoachRatingRequiredDTO;
import com.ai.pbp.dto.UserSessionDTO;
import com.ai.pbp.dto.behavior.ChallengeSaveResponseDTO;
import com.ai.pbp.dto.preferences.SubscriptionPaymentResponseDTO;
import com.ai.pbp.dto.preferences.SubscriptionWrapperDTO;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The account's calls: OAuth password login and token refresh under oauth/ (sent without a
 * bearer token), the user's GraphQL queries sent as text, and the REST settings calls under api/.
 */
public interface RetrofitUserService {

    /**
     * Password login on the token endpoint; Retrofit leaves out any null field, so a null argument
     * sends no key at all.
     */
    @FormUrlEncoded
    @POST("oauth/v2/token")
    Observable<UserSessionDTO> login(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                     @Field("client_secret") String clientSecret, @Field("username") String username,
                                     @Field("password") String password);

    /**
     * The same endpoint for a refresh, returned as a Call so a caller can run it synchronously
     * with execute().
     */
    @FormUrlEncoded
    @POST("oauth/v2/token")
    Call<UserSessionDTO> refreshTokenSync(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                          @Field("client_secret") String clientSecret, @Field("refresh_token") String refreshToken);

    /**
     * The refresh again, as a Single for reactive callers; both refresh methods send identical
     * fields.
     */
    @FormUrlEncoded
    @POST("oauth/v2/token")
    Single<UserSessionDTO> refreshTokenSingle(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                              @Field("client_secret") String clientSecret, @Field("refresh_token") String refreshToken);

    /**
     * The query text travels URL-encoded in the query string, so a long query makes a long URL.
     */
    @GET("graphql")
    Observable<GraphqlResponse<UserStatusResponseDTO>> userStatus(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<NextPossibleTryResponse>> nextPossibleTry(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<GenderResponseDTO>> gender(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<CoachesResponse>> getGraphqlCoaches(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<ChangeCoachResponse>> changeCoach(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<SubscriptionResponseDTO>> subscriptions(@Query("query") String query);

    @GET("graphql")
    Observable<GraphqlResponse<AvailableSubscriptionsResponse>> availableSubscriptions(@Query("query") String query);

    /**
     * All three values go as plain form fields in the request body.
     */
    @FormUrlEncoded
    @POST("api/user/password")
    Observable<ResponseBody> changePassword(@Field("current_password") String currentPassword, @Field("new_password") String newPassword,
                                            @Field("new_password_repeat") String newPasswordRepeat);

    /**
     * A GET with no parameters; Gson converts the JSON answer into IsCoachRatingRequiredDTO.
     */
    @GET("api/coach/rating")
    Observable<IsCoachRatingRequiredDTO> checkCoachRating();

    @FormUrlEncoded
    @POST("api/coach/rating")
    Observable<ResponseBody> postCoachRating(@Field("rating") int rating, @Field("comment") String comment);

    /**
     * All five device values are form fields; a null one is left out.
     */
    @FormUrlEncoded
    @POST("api/devices")
    Observable<ResponseBody> registerDevice(@Field("registration_id") String registrationId, @Field("device_id") String deviceId,
                                            @Field("platform") String platform, @Field("app_version") String appVersion,
                                            @Field("os_version") String osVersion);

    /**
     * Each FieldMap entry becomes its own form field; Retrofit rejects a null map, key or value
     * with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/user/preferences")
    Observable<ResponseBody> savePersonalPreferences(@Field("training_instructions") String trainingInstructions,
                                                     @Field("nutrition_method") String nutritionMethod,
                                                     @FieldMap Map<String, Integer> allergies,
                                                     @FieldMap Map<String, Integer> mealTypes);

    /**
     * The int birth parts are sent as their decimal strings.
     */
    @FormUrlEncoded
    @POST("api/user/personal-info")
    Observable<ResponseBody> savePersonalInfo(@Field("first_name") String firstName, @Field("last_name") String lastName,
                                              @Field("birth_year") int year, @Field("birth_month") int month, @Field("birth_day") int day,
                                              @Field("nationality") String nationality, @Field("address") String address,
                                              @Field("post_code") String postCode, @Field("city") String city,
                                              @Field("phone") String phone, @Field("email") String email);

    /**
     * Every map entry becomes a query parameter; an empty map sends none.
     */
    @GET("api/sync")
    Observable<ResponseBody> getSyncData(@QueryMap Map<String, String> options);

    @GET("api/subscription/payments")
    Observable<List<SubscriptionWrapperDTO>> getSubscriptionPayments();

    /**
     * The Long values of the map are sent as decimal strings, one form field each.
     */
    @FormUrlEncoded
    @POST("api/subscription/payments")
    Observable<SubscriptionPaymentResponseDTO> postSubscriptionPayments(@FieldMap Map<String, Long> payments);

    @FormUrlEncoded
    @POST("api/user/email")
    Observable<ResponseBody> changeEmail(@Field("email") String email, @Field("password") String password);

    @GET("api/user/meal-types")
    Observable<ResponseData<UserMealTypesDTO>> getUserMealTypes();

    /**
     * The text parts come from ApiClient.saveProgressChallenge2, which passes a null image when
     * there is no photo; Retrofit then leaves that part out.
     */
    @Multipart
    @POST("api/challenges")
    Single<ChallengeSaveResponseDTO> saveProgressChallenge(@Part("habit_id") RequestBody habitId, @Part("count") RequestBody count,
                                                           @Part("username") RequestBody username, @Part MultipartBody.Part image);

    /**
     * The raw body is decoded into a Bitmap by ApiClient.getBehaviorChallengeImage2.
     */
    @GET("api/challenges/image")
    Single<ResponseBody> getBehaviorChallengeImage(@Query("width") int width, @Query("height") int height);
}
