/*
 * Declares one asynchronous read of program information.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.feature.model.ProgramInfo;

import io.reactivex.Single;

public interface SummaryProvider {
  Single<ProgramInfo> getModels();
}
