/*
 * Models the rows of a training day as a sealed hierarchy: each subclass fixes its view type in
 * the superclass constructor, from 0 to 7, and carries its payload as data. The covariant T lets
 * events of different payload types stand together as TrainingEvent<Any>. getViewType returns the
 * same number as the viewType property, as a top-level function.
 */
package com.ai.pbp.feature.training

import android.content.Intent
import app.core.shared.model.Exertion
import com.ai.pbp.dto.PhaseDTO
import com.ai.pbp.dto.training.SportActivityType

/**
 * The rows of a training day (TrainingFragment, which names it TrainingDayItem): each carries its
 * data and the view type that TrainingAdapter creates its holder for.
 */
sealed class TrainingEvent<out T : Any>(val viewType: Int, val data: T) {

    class StatusEvent(data: StatusData) : TrainingEvent<StatusEvent.StatusData>(0, data) {
        class StatusData(
            @JvmField val index: Int?,
            @JvmField val label: String?,
            @JvmField val status: TrainingViewModel.TrainingStatus
        )
    }

    class SportActivityItem(data: ActivityData) : TrainingEvent<SportActivityItem.ActivityData>(1, data) {
        /** notes holds the activity's id and sets its minutes. */
        class ActivityData(
            val exertion: Exertion?,
            val activityType: SportActivityType,
            val notes: String?,
            val sets: Int,
            val comment: String?
        ) {
            /**
             * Throws NullPointerException when notes is null, so read id only for activities that
             * were built with notes.
             */
            val id: String get() = notes!!
        }
    }

    /**
     * The flag is both the property and the payload.
     */
    class ToggleEvent(val isVisible: Boolean) : TrainingEvent<Boolean>(2, isVisible)

    class IntentEvent(data: IntentData) : TrainingEvent<IntentEvent.IntentData>(3, data) {
        class IntentData(@JvmField val intent: Intent, @JvmField val label: String)
    }

    class PhaseEvent(data: PhaseData) : TrainingEvent<PhaseEvent.PhaseData>(4, data) {
        class PhaseData(@JvmField val phase: PhaseDTO)
    }

    class SubtitleEvent(val subtitle: String) : TrainingEvent<String>(5, subtitle)

    class ExerciseDataEvent(data: ExerciseData) : TrainingEvent<ExerciseDataEvent.ExerciseData>(6, data) {
        class ExerciseData(val title: String, val subtitle: String?, authRequired: Boolean?) {
            /**
             * A null flag counts as false, so authRequired is never null.
             */
            val authRequired: Boolean = authRequired == true
        }
    }

    class TitleEvent(val title: String) : TrainingEvent<String>(7, title)
}

fun TrainingEvent<*>.getViewType(): Int = viewType
