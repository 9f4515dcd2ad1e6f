/*
 * Text-based RecoveryInputView using view_recovery_edit, whose value comes from the bound value
 * text view and which reports every text change to valueChangeListener.
 */
package com.ai.pbp.feature.recovery.input_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ai.pbp.R;
import com.ai.pbp.util.TextViewUtils;


public class RecoveryTextEditInputView extends RecoveryInputView implements RecoveryInputControl
{
    @Override protected int getLayout()
    {
        return R.layout.view_recovery_edit;
    }

    public RecoveryTextEditInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        // Base setup runs first, so valueView is bound and already holds its starting value before
        // the watcher is attached; that initial text therefore fires no notification.
        super.initAttributes(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecoveryTextEditInputView, defStyleAttr, 0);
        a.recycle();
        valueView.addTextChangedListener(new TextViewUtils.TextChangeWatcher(text ->
        {
            if (valueChangeListener != null)
            {
                valueChangeListener.call();
            }
        }));
    }
}
