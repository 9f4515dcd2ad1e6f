package com.ai.pbp.retrofit.services;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The results API's Retrofit service: the upload of a measurement with its photos.
 */
public interface RetrofitResultsService {

    @Multipart
    @POST("api/measurements")
    Single<ResponseBody> uploadMeasurements(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> photos);
}
