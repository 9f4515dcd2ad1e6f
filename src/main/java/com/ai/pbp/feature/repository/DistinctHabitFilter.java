/*
 * Stateful stream predicate that keeps the first entry for each title and rejects later ones, so
 * one instance must serve only one stream pass.
 */
package com.ai.pbp.feature.repository;

import app.model.journal.JournalEntry;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

class DistinctHabitFilter implements Predicate<JournalEntry> {
  private final Set seen;

  DistinctHabitFilter(BehaviourRepositoryImpl repository) {
    this.seen = new HashSet();
  }

  @Override
  public boolean test(JournalEntry entry) {
    // Set.add returns false for a title already present, which filters out the duplicate.
    return this.seen.add(entry.getTitle());
  }
}
