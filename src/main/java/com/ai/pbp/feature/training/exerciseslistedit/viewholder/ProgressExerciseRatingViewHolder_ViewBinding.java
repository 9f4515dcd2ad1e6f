/*
 * Binds ProgressExerciseRatingViewHolder to its rating row: radioGroup gets the required
 * radio_group view, and radioButtonList gets the three required effort buttons. unbind may run
 * once and nulls both fields.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public final class ProgressExerciseRatingViewHolder_ViewBinding implements Unbinder {
	private ProgressExerciseRatingViewHolder target;

	public ProgressExerciseRatingViewHolder_ViewBinding(ProgressExerciseRatingViewHolder target, View source) {
		this.target = target;

		target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
		// The list order is hard, medium, easy, so index 0 is the hard button. Each lookup is
		// required and fails on a missing view, so listFilteringNull never has a null to drop
		// here.
		target.radioButtonList = Utils.listFilteringNull(
				Utils.findRequiredViewAsType(source, R.id.training_effort_hard, "field 'radioButtonList'", RadioButton.class),
				Utils.findRequiredViewAsType(source, R.id.training_effort_medium, "field 'radioButtonList'", RadioButton.class),
				Utils.findRequiredViewAsType(source, R.id.training_effort_easy, "field 'radioButtonList'", RadioButton.class));
	}

	@Override
	public void unbind() {
		ProgressExerciseRatingViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.radioGroup = null;
		target.radioButtonList = null;
	}
}
