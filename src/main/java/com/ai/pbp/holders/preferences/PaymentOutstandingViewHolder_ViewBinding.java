/*
 * Extends the base payment binding with the outstanding row's check box and its click handler. The
 * superclass binds the shared text views first. unbind clears this class's fields and listener
 * before delegating to the superclass, so both levels are released.
 */
package com.ai.pbp.holders.preferences;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PaymentOutstandingViewHolder_ViewBinding extends BasePaymentViewHolder_ViewBinding {
    /**
     * Separate from the superclass's own target field; each level checks and clears its own.
     */
    private PaymentOutstandingViewHolder target;

    private View clickableView;

    public PaymentOutstandingViewHolder_ViewBinding(final PaymentOutstandingViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.preferences_payments_check_box, "field 'checkBox'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.preferences_payments_clickable, "method 'onClick'");
        clickableView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
        // toggle the selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentOutstandingViewHolder target = this.target;
        // This check runs before super.unbind, so a repeated call throws here without touching the
        // superclass state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;

        // Removing the click listener drops the inner class's reference to the holder, so a
        // released view no longer calls onClick.
        clickableView.setOnClickListener(null);
        clickableView = null;

        super.unbind();
    }
}
