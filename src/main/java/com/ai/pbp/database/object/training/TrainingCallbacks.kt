/*
 * Holds three change hooks for name, duration and notes, whose bodies do nothing.
 */
package com.ai.pbp.database.`object`.training

class TrainingCallbacks {
    fun onNameChanged(name: String?) {}
    fun onDurationChanged(duration: Int) {}
    fun onNotesChanged(notes: String?) {}
}
