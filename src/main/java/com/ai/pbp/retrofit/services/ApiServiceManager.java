package com.ai.pbp.retrofit.services;

import com.ai.pbp.exception.SessionException;

import app.network.ServiceLocator;

/**
 * What the token refresh needs from the API layer: the service that refreshes the token, and the
 * error that ends the session when the server refuses the refresh.
 */
public final class ApiServiceManager {

    private static final ApiServiceManager INSTANCE = new ApiServiceManager();

    public static ApiServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The OAuth calls are part of the user service (paths under oauth/, sent without a token).
     */
    public RetrofitUserService getAuthService() {
        return ServiceLocator.getInstance().getUserService();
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
