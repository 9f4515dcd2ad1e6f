package com.ai.pbp.feature.repository;

import com.ai.pbp.retrofit.services.ApiClient;

import app.rx.RxHelper;

import io.reactivex.r;

/**
 * Reports ApiClient.isSessionValid, not network connectivity.
 */
public class ConnectivityCheckerImpl implements ConnectivityChecker {
  public ConnectivityCheckerImpl() {
  }

  @Override
  public r<Boolean> isOnline() {
    return RxHelper.a(ApiClient::isSessionValid);
  }
}
