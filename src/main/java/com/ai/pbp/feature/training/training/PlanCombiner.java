/*
 * Combiner for Single.zip that returns the first value, cast to DayRangeLookup, and drops the
 * second, so the zip waits for both sources but passes on only the plan.
 */
package com.ai.pbp.feature.training.training;

import io.reactivex.functions.BiFunction;

import com.ai.pbp.feature.model.DayRangeLookup;

public final class PlanCombiner implements BiFunction {
  public static final PlanCombiner INSTANCE = new PlanCombiner();

  private PlanCombiner() {
  }

  @Override
  public final Object apply(Object t, Object u) throws Exception {
    // A first value of any other type throws ClassCastException, which fails the zip.
    DayRangeLookup lookup = (DayRangeLookup) t;
    return lookup;
  }
}
