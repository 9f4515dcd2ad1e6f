/*
 * Reports whether ApiClient considers the session valid, run inside a Single; it does not test the
 * network link itself.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.retrofit.services.ApiClient;

import app.rx.RxHelper;

import io.reactivex.Single;

public class ConnectivityCheckerImpl implements ConnectivityChecker {
  public ConnectivityCheckerImpl() {
  }

  @Override
  public Single<Boolean> isOnline() {
    return RxHelper.createSingle(ApiClient::isSessionValid);
  }
}
