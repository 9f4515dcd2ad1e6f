/*
 * Butter Knife binding for ProgressTrainingRatingViewHolder that fills seekBar with the seek_bar
 * AppCompatSeekBar and seekBarHint with the seek_bar_hint view. Both lookups are optional, and
 * each field is null when its view is missing.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.SeekBarHint;

public final class ProgressTrainingRatingViewHolder_ViewBinding implements Unbinder {
	private ProgressTrainingRatingViewHolder target;

	public ProgressTrainingRatingViewHolder_ViewBinding(ProgressTrainingRatingViewHolder target, View source) {
		this.target = target;

		target.seekBar = Utils.findOptionalViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
		target.seekBarHint = Utils.findOptionalViewAsType(source, R.id.seek_bar_hint, "field 'seekBarHint'", SeekBarHint.class);
	}

	@Override
	public void unbind() {
		ProgressTrainingRatingViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes any later unbind throw IllegalStateException.
		this.target = null;

		target.seekBar = null;
		target.seekBarHint = null;
	}
}
