package com.ai.pbp.feature.repository;

import io.reactivex.r;

/**
 * Reports whether the app counts as online.
 */
public interface ConnectivityChecker {
  r<Boolean> isOnline();
}
