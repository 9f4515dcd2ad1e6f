/*
 * Wraps a seek bar with a floating hint that shows the current value above the thumb. Every
 * progress change, whether from the user or from setProgress, goes to the public progressListener
 * and then repositions the hint. With showZero off the hint is hidden at zero; with it on, zero is
 * shown as a dash. The hint is also recomputed when window focus changes.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.util.SimpleSeekBarListener;
import com.ai.pbp.util.ViewUtils;

public class SeekBar extends ConstraintLayout {

    @BindView(R.id.seek_bar) AppCompatSeekBar seekBar;
    @BindView(R.id.seek_bar_hint) SeekBarHint hint;

    private boolean showZero = false;

    /**
     * Callers reassign this field directly, and the no-op default avoids a null check on each
     * change.
     */
    public ProgressListener progressListener = progress -> {
    };

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void initViews(Context context) {
        ViewGroup.inflate(context, R.layout.seek_bar, this);
        ButterKnife.bind(this);

        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // The listener is told before the hint moves, and is called for programmatic
                // changes as well as drags.
                progressListener.onProgressChanged2(progress);
                updateHint(progress);
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        initViews(context);
    }

    private void updateHint(int progress) {
        // At zero with showZero off, the hint is made invisible rather than gone, so it keeps its
        // place in the layout.
        if (progress == 0 && !showZero) {
            hint.setVisibility(INVISIBLE);
        } else {
            // For example, a hint 40 wide with the thumb centred at 120 gets x = 120 − 20 = 100,
            // so it sits centred over the thumb.
            float offset = hint.getWidth() / 2.0f;
            float thumbCenter = seekBar.getThumb().getBounds().exactCenterX();
            hint.setVisibility(VISIBLE);
            // Zero appears as "-" here, which can only happen when showZero is on; any other value
            // appears as its number.
            hint.setText(String.format("%s", progress == 0 ? "-" : progress));
            hint.setX(thumbCenter - offset);
        }
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int progress = getProgress();
        updateHint(progress);
    }

    public void setProgress(int progress) {
        // When the value actually changes, the seek bar's change listener fires, so
        // progressListener and the hint update just as they do for a drag.
        seekBar.setProgress(progress);
    }

    public void setShowZero(boolean showZero) {
        // The flag is stored before updateHint runs, so the new setting decides how zero is shown.
        this.showZero = showZero;
        ViewUtils.setVisibility(hint, showZero, INVISIBLE);
        updateHint(getProgress());
    }

    public interface ProgressListener {
        void onProgressChanged2(int progress);
    }
}
