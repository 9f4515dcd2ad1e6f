/*
 * Adapter for the editable exercise list, built on ExerciseListAdapter, with two row kinds: 0 for
 * an exercise and 3 for a group header. onCreateViewHolder picks the holder class from the view
 * type, and onBindViewHolder picks the cast from the item's getKind(), so the two numbers must
 * agree for every row.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ActionViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExerciseViewHolder;
import com.ai.pbp.feature.training.exerciseslistedit.viewholder.ExercisesGroupHeaderViewHolder;

import rx.functions.Action2;

public class ExercisesListEditAdapter extends ExerciseListAdapter {

	public ExercisesListEditAdapter(Context context) {
		super(context);
	}

	@Override
	public ActionViewHolder<? extends ExerciseListItems> onCreateViewHolder(final ViewGroup parent, final int viewType) {
		switch (viewType) {
			case 0: // exercise
				// The click action is looked up on each click, not when the holder is made, so an
				// action set later still reaches existing rows; with no action set, the click does
				// nothing.
				return new ExerciseViewHolder(getContext(), parent, (b, view) -> {
					Action2 _action = getItemClickAction();
					if (_action != null) {
						_action.call(b, view);
					}
				});
			case 3: // group header
				return new ExercisesGroupHeaderViewHolder(getContext(), parent);
			default:
				throw new IllegalArgumentException(String.valueOf(viewType) + " is not recognized as valid viewType");
		}
	}

	@Override
	public void onBindViewHolder(final ActionViewHolder<? extends ExerciseListItems> holder, int position) {
		ExerciseListItems item = getItem(position);
		// Items of any other kind are left unbound; a holder made for a different number than the
		// item's kind fails the cast.
		switch (item.getKind()) {
			case 0: // exercise
				((ExerciseViewHolder) holder).bind((ExerciseListItems.ExerciseItem) item);
				break;
			case 3: // group header
				((ExercisesGroupHeaderViewHolder) holder).bind((ExerciseListItems.IntegerListItem) item);
				break;
		}
	}
}
