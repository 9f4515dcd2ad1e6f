/*
 * Retrofit call that posts an access token query parameter to the sync endpoint.
 */
package com.ai.pbp.api.service;

import com.ai.pbp.api.dto.testhelper.SyncTestDTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TestsHelperService {
    @POST("/api/sync_data")
    Call<SyncTestDTO> sync(@Query("access_token") String token);
}
