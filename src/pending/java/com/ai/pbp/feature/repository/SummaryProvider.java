package com.ai.pbp.feature.repository;

import com.ai.pbp.feature.model.ProgramInfo;

import io.reactivex.r;

/**
 * Supplies the ProgramInfo models as a stream.
 */
public interface SummaryProvider {
  r<ProgramInfo> getModels();
}
