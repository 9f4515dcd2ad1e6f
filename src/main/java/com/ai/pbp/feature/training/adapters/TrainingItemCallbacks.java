/*
 * Gathers every row callback of the training list in one abstract class. A subclass implements the
 * six abstract methods, and each final accessor adapts one of them through a method reference into
 * the listener type that a particular view holder's constructor expects.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Intent;

import com.ai.pbp.dto.training.SportActivity;
import com.ai.pbp.feature.training.TrainingEvent;

public abstract class TrainingItemCallbacks {

    public abstract void onAddClicked();

    public abstract void onActivityClicked(TrainingEvent.ExerciseDataEvent.ExerciseData data);

    public abstract void onPhaseClicked();

    public abstract void onPositionClicked(Intent intent);

    public abstract void onSportActivityClicked(SportActivity item);

    public abstract void onTrainingClicked();

    /**
     * The accessors are final, so every listener routes to its abstract method. A new row type
     * needs both an abstract method and an accessor here.
     */
    public final AddSportActivityViewHolder.OnAddClickListener addClickListener() {
        return this::onAddClicked;
    }

    public final InfoItemViewHolder.InfoClickHandler activityClickListener() {
        return this::onActivityClicked;
    }

    public final PhaseViewHolder.OnPhaseClickListener phaseClickListener() {
        return this::onPhaseClicked;
    }

    public final PositionViewHolder.OnPositionClickListener positionClickListener() {
        return this::onPositionClicked;
    }

    public final SportActivityItemViewHolder.ActivityClickHandler sportActivityClickListener() {
        return this::onSportActivityClicked;
    }

    public final TrainingViewHolder.OnTrainingClickListener trainingClickListener() {
        return this::onTrainingClicked;
    }
}
