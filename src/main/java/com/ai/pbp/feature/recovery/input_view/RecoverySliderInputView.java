/*
 * Input widget whose value is the progress of a custom SeekBar instead of text, sharing the icon,
 * title and value attributes with RecoveryInputView. Construction inflates view_recovery_slider,
 * binds the views and applies the attributes. Only after that does it wire the slider's progress
 * callback, which mirrors progress back through setValue and notifies valueChangeListener when one
 * is set.
 */
package com.ai.pbp.feature.recovery.input_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.feature.recovery.RecoveryTrait;
import com.ai.pbp.view.SeekBar;


import rx.functions.Action0;
import rx.functions.Action1;

public class RecoverySliderInputView extends androidx.constraintlayout.widget.ConstraintLayout implements RecoveryInputControl
{
    @BindView(R.id.progress) SeekBar sliderView;
    @BindView(R.id.label_container) View labelContainer;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.icon) ImageView iconView;

    RecoveryTrait link;
    Action0 valueChangeListener;

    public RecoverySliderInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    protected int getLayout()
    {
        return R.layout.view_recovery_slider;
    }

    @Override public RecoveryTrait getLink()
    {
        return link;
    }

    @Override public int getValue()
    {
        return sliderView.getProgress();
    }

    protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        inflate(context, this.getLayout(), this);
        ButterKnife.bind(this);

        sliderView.setShowZero(true);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RecoveryInputView, defStyleAttr, 0);
        titleView.setText(ta.getString(1));
        iconView.setImageResource(ta.getResourceId(0, 0));
        // This runs before progressListener is assigned, so the starting value from the attributes
        // never triggers a change notification.
        setValue(ta.getInteger(2, 0));
        ta.recycle();

        sliderView.progressListener = progress ->
        {
            this.setValue(progress);
            // A listener is optional; without one, slider moves still update the value.
            if (this.valueChangeListener != null)
            {
                this.valueChangeListener.call();
            }
        };
    }

    @Override public void setInfoButtonOnClickListener(Action1<RecoveryTrait> callback)
    {
        // Only the label area responds to taps, not the slider. Because link is read at tap time,
        // setLink may be called after this.
        labelContainer.setOnClickListener(v -> callback.call(this.link));
    }

    @Override public void setLink(RecoveryTrait link)
    {
        this.link = link;
    }

    @Override public void setValue(int value)
    {
        sliderView.setProgress(value);
    }

    @Override public void setValueChangeListener(Action0 listener)
    {
        this.valueChangeListener = listener;
    }
}
