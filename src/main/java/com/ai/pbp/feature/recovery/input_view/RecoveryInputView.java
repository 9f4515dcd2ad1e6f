/*
 * Abstract base for input widgets that show an icon, a title and an integer held as text. The
 * constructor inflates the subclass layout, binds the three views with ButterKnife and fills them
 * from RecoveryInputView styleable attributes. Subclasses supply the layout and decide when
 * valueChangeListener fires.
 */
package com.ai.pbp.feature.recovery.input_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.feature.recovery.RecoveryTrait;


import rx.functions.Action0;
import rx.functions.Action1;

public abstract class RecoveryInputView extends RelativeLayout implements RecoveryInputControl
{
    @BindView(R.id.icon) ImageView iconView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.value) TextView valueView;

    private RecoveryTrait link;
    protected Action0 valueChangeListener;

    public RecoveryInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs during construction, so subclass overrides of getLayout and initAttributes execute
        // before the subclass's own field initializers.
        initAttributes(context, attrs, 0);
    }

    abstract protected int getLayout();

    protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        RelativeLayout.inflate(context, getLayout(), this);
        ButterKnife.bind(this);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RecoveryInputView, defStyleAttr, 0);
        // Index 1 is the title string, 0 the icon resource id (0 when absent), and 2 the starting
        // value (0 when absent).
        titleView.setText(ta.getString(1));
        iconView.setImageResource(ta.getResourceId(0, 0));
        this.setValue(ta.getInteger(2, 0));
        ta.recycle();
    }

    @Override public RecoveryTrait getLink()
    {
        return link;
    }

    @Override public int getValue()
    {
        int value;

        try
        {
            // Parses the displayed text. Empty, non-numeric or out-of-range text such as "abc" or
            // "3000000000" throws, and the method returns 0.
            value = Integer.valueOf(valueView.getText().toString());
        }
        catch (Exception e)
        {
            value = 0;
        }

        return value;
    }

    @Override public void setInfoButtonOnClickListener(Action1<RecoveryTrait> callback) {
        // The whole view takes the tap, and link is read at tap time.
        this.setOnClickListener(v -> callback.call(this.link));
    }

    @Override public void setLink(RecoveryTrait link)
    {
        this.link = link;
    }

    @Override public void setValue(int value)
    {
        this.valueView.setText(String.valueOf(value));
    }

    @Override public void setValueChangeListener(Action0 listener)
    {
        this.valueChangeListener = listener;
    }
}
