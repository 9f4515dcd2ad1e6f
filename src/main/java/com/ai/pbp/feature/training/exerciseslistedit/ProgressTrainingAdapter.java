/*
 * Builds the row holders for a day's training session and binds each row from the base list's
 * items. Tapping an exercise row goes to the base adapter's item click action, while a change
 * inside any row calls the training click action with the day given to setTrainingDay, so the
 * screen can react to the edited session.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ActionViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExerciseSeparatorViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExerciseViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.HistoryNoTrainingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ProgressExerciseNoteViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ProgressExerciseRatingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ProgressTrainingRatingViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.RepetitionsPropertyViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.WeightPropertyViewHolder;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * The rows of a training session: the session rating, then per exercise its row, rating,
 * repetitions, weights, note and a separator; a day without exercises shows "no training". Every edit in a row reports the session day to the
 * training click action.
 */
public class ProgressTrainingAdapter extends ExerciseListAdapter {
    private Action1<ProgressWorkout> onTrainingClick;
    /**
     * Read only when a row reports a change; null until setTrainingDay is called, and then passed
     * on as null.
     */
    private ProgressWorkout trainingDay;

    public ProgressTrainingAdapter(Context context) {
        super(context);
    }

    public void setOnTrainingClick(Action1<ProgressWorkout> onTrainingClick) {
        this.onTrainingClick = onTrainingClick;
    }

    public void setTrainingDay(ProgressWorkout trainingDay) {
        this.trainingDay = trainingDay;
    }

    @Override
    public ActionViewHolder<? extends ExerciseListItems> onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionViewHolder<? extends ExerciseListItems> holder;
        switch (viewType) {
            case 0:
                // The item click action is fetched at tap time, so setting it after the holder
                // exists still works, and a tap with none set does nothing.
                holder = new ExerciseViewHolder(getContext(), parent, (group, exercise) -> {
                    Action2<Integer, Integer> action = getItemClickAction();
                    if (action != null) {
                        action.call(group, exercise);
                    }
                });
                break;
            case 1:
                holder = new ProgressExerciseRatingViewHolder(getContext(), parent);
                break;
            case 2:
                holder = new RepetitionsPropertyViewHolder(getContext(), parent);
                break;
            case 4:
                holder = new ProgressTrainingRatingViewHolder(getContext(), parent);
                break;
            case 5:
                holder = new HistoryNoTrainingViewHolder(getContext(), parent);
                break;
            case 6:
                holder = new WeightPropertyViewHolder(getContext(), parent);
                break;
            case 7:
                holder = new ProgressExerciseNoteViewHolder(getContext(), parent);
                break;
            case 8:
                holder = new ExerciseSeparatorViewHolder(getContext(), parent);
                break;
            default:
                // A view type with no case here fails at once rather than leaving the holder
                // unset.
                throw new IllegalArgumentException(viewType + " is not recognized as valid viewType");
        }
        // Every holder gets the same handler; it reads onTrainingClick and trainingDay when it
        // fires, so the latest values are reported, and nothing happens while no action is set.
        holder.setOnChangeHandler(() -> {
            if (onTrainingClick != null) {
                onTrainingClick.call(trainingDay);
            }
        });
        return holder;
    }

    /**
     * The unchecked cast lets bind take the item; it holds only when the holder created for this
     * position's view type accepts that item's class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ActionViewHolder<? extends ExerciseListItems> holder, int position) {
        ((ActionViewHolder<ExerciseListItems>) holder).bind(getItem(position));
    }
}
