/*
 * Maps each item kind to a view holder: exercise, exercise rating, repetitions, session rating,
 * no-training notice, weights, note and separator. Exercise taps are forwarded to the click action
 * set on the base adapter. Binding hands each item to the holder created for its kind.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ActionViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExerciseSeparatorViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExerciseViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.HistoryExerciseNoteViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.HistoryExerciseRatingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.HistoryNoTrainingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.HistoryTrainingRatingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.RepetitionEditViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.WeightEditViewHolder;

import rx.functions.Action2;

/** The read-only rows of a past training session, by the same item kinds as the session list. */
public class HistoryTrainingAdapter extends ExerciseListAdapter {

    public HistoryTrainingAdapter(Context context) {
        super(context);
    }

    @Override
    public ActionViewHolder<? extends ExerciseListItems> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kinds 0, 1, 2 and 4 to 8 are handled; any other kind, 3 included, throws
        // IllegalArgumentException.
        switch (viewType) {
            case 0:
                return new ExerciseViewHolder(getContext(), parent, (group, exercise) -> {
                    // The action is fetched at tap time, so an action set after the holder was
                    // created is still used, and a null action ignores the tap.
                    Action2<Integer, Integer> action = getItemClickAction();
                    if (action != null) {
                        action.call(group, exercise);
                    }
                });
            case 1:
                return new HistoryExerciseRatingViewHolder(getContext(), parent);
            case 2:
                return new RepetitionEditViewHolder(getContext(), parent);
            case 4:
                return new HistoryTrainingRatingViewHolder(getContext(), parent);
            case 5:
                return new HistoryNoTrainingViewHolder(getContext(), parent);
            case 6:
                return new WeightEditViewHolder(getContext(), parent);
            case 7:
                return new HistoryExerciseNoteViewHolder(getContext(), parent);
            case 8:
                return new ExerciseSeparatorViewHolder(getContext(), parent);
            default:
                throw new IllegalArgumentException(viewType + " is not recognized as valid viewType");
        }
    }

    /**
     * The unchecked cast relies on onCreateViewHolder having chosen the holder by this position's
     * kind, so that the holder's item type matches getItem(position).
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ActionViewHolder<? extends ExerciseListItems> holder, int position) {
        ((ActionViewHolder<ExerciseListItems>) holder).bind(getItem(position));
    }
}
