/*
 * Declares a single asynchronous online check.
 */
package com.ai.pbp.feature.repository;

import io.reactivex.Single;

public interface ConnectivityChecker {
  Single<Boolean> isOnline();
}
