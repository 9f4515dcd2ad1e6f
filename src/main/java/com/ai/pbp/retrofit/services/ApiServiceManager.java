package com.ai.pbp.retrofit.services;

import com.ai.pbp.application.AppConfig;
import com.ai.pbp.exception.SessionException;

import app.network.HttpClientFactory;
import app.network.RxCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account service that the session keeps itself alive with: the token refresh and the calls
 * made with a token in hand. It is built once, on the app's HTTP client and base URL, the way
 * ServiceLocator builds its services; and the error that ends the session when the server refuses
 * a refresh.
 */
public final class ApiServiceManager {

    private static final ApiServiceManager INSTANCE = new ApiServiceManager();

    private RetrofitUserService authService;

    public static ApiServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The OAuth calls are part of the user service (paths under oauth/, sent without a token).
     */
    public synchronized RetrofitUserService getAuthService() {
        if (authService == null) {
            authService = new Retrofit.Builder()
                    .client(HttpClientFactory.getInstance().getClient())
                    .baseUrl(AppConfig.INSTANCE.getBaseUrl())
                    .addCallAdapterFactory(RxCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitUserService.class);
        }
        return authService;
    }

    public RetrofitUserService getUserService() {
        return getAuthService();
    }

    /**
     * A refused refresh (4xx) means the stored session is no longer valid.
     */
    public static SessionException clientError(String message) {
        return new SessionException(message);
    }

    private ApiServiceManager() {
    }
}
