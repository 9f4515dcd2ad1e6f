/*
 * Stateful stream predicate that keeps the first entry for each count value, so one instance must
 * serve only one stream pass.
 */
package com.ai.pbp.feature.repository;

import app.model.journal.HabitEntry;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

class DistinctLessonFilter implements Predicate<HabitEntry> {
  private final Set seen;

  DistinctLessonFilter(BehaviourRepositoryImpl repository) {
    this.seen = new HashSet();
  }

  @Override
  public boolean test(HabitEntry entry) {
    return this.seen.add(entry.getCount());
  }
}
