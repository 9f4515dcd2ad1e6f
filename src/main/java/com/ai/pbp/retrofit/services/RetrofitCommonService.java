package com.ai.pbp.retrofit.services;

/**
 * The common API's Retrofit service. ServiceLocator hands it out; no call of the app goes through
 * it, so it declares none.
 */
public interface RetrofitCommonService {
}
