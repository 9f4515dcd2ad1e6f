package com.ai.pbp.feature.progress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ai.pbp.view.SeekBarHint;

/**
 * The motivation slider of the check-in: keeps the hint over the thumb with the chosen value,
 * shows the section's note once a value is chosen and recomputes the save button.
 */
class SeekBarHintListener implements SeekBar.OnSeekBarChangeListener {

    private final ProgressFragment fragment;
    private final ViewGroup group;
    private final SeekBarHint hint;

    SeekBarHintListener(ProgressFragment fragment, ViewGroup group, SeekBarHint hint) {
        this.fragment = fragment;
        this.group = group;
        this.hint = hint;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Zero is unanswered: no hint and no note.
        hint.setVisibility(progress == 0 ? View.INVISIBLE : View.VISIBLE);
        hint.setText(String.valueOf(progress));
        hint.setX(seekBar.getX() + seekBar.getThumb().getBounds().exactCenterX() - hint.getWidth() / 2.0f);
        fragment.setEditTextVisible(group, progress > 0);
        fragment.updateSaveButton();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
