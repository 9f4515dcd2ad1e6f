/*
 * Binds the resume row's clickable view to PaymentResumeViewHolder.onClick and removes that link
 * in unbind. There are no field bindings, so the holder itself is never changed here.
 */
package com.ai.pbp.holders.preferences;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PaymentResumeViewHolder_ViewBinding implements Unbinder {
    private PaymentResumeViewHolder target;

    private View clickableView;

    public PaymentResumeViewHolder_ViewBinding(final PaymentResumeViewHolder target, View source) {
        this.target = target;
        // A required lookup throws if the layout lacks the clickable id, so the button can't
        // silently lose its handler.
        View clickView = Utils.findRequiredView(source, R.id.preferences_payments_clickable, "method 'onClick'");
        clickableView = clickView;
        // The anonymous listener captures the final constructor parameter, not the field, so it
        // keeps working after the field is cleared until the listener itself is removed.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field is cleared here to mark the binding as used, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
