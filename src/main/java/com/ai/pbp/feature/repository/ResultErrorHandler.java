/*
 * RxJava error fallback for onErrorReturn. It logs the throwable and returns the Optional captured
 * at construction, so a failed sync yields the earlier local result.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.Optional;

import io.reactivex.functions.Function;

public final class ResultErrorHandler implements Function {
  public ResultErrorHandler(Optional result) {
    this.result = result;
  }

  @Override
  public final Object apply(Object x) throws Exception {
    Optional result = this.result;
    AppLogger.error((Throwable) x);
    return result;
  }

  public final Optional result;
}
