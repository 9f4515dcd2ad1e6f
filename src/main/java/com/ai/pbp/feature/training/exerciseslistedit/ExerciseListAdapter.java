package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ActionViewHolder;

import java.util.ArrayList;

import rx.functions.Action2;

/**
 * Base of the exercise lists: rows are exercise list items whose kind is the view type; a tap on
 * an exercise goes to the item click action (group index, exercise index), if one is set.
 */
public abstract class ExerciseListAdapter extends BaseListAdapter<ExerciseListItems, ActionViewHolder<? extends ExerciseListItems>> {
    private Action2<Integer, Integer> itemClickAction;

    public ExerciseListAdapter(Context context) {
        super(context, new ArrayList<>());
    }

    public Action2<Integer, Integer> getItemClickAction() {
        return itemClickAction;
    }

    public void setItemClickAction(Action2<Integer, Integer> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getKind();
    }
}
