package com.ai.pbp.feature.navigation.item;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

/**
 * Pairs a habit entry with its journal entry for one list row, both stored as passed.
 */
public class RowItem {
    public final HabitEntry item;
    public final JournalEntry details;
    public RowItem(HabitEntry item, JournalEntry details) {
        this.item = item;
        this.details = details;
    }
}
