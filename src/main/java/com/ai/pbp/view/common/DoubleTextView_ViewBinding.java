/*
 * Fills DoubleTextView's text1 and text2 fields from a source view by required id and type. Unbind
 * nulls them and may run only once.
 */
package com.ai.pbp.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoubleTextView_ViewBinding implements Unbinder {
    private DoubleTextView target;

    public DoubleTextView_ViewBinding(DoubleTextView target, View source) {
        this.target = target;
        target.textView1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'textView2'", TextView.class);
    }

    @Override
    public void unbind() {
        DoubleTextView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target null, any later unbind throws instead of clearing the fields twice.
        this.target = null;
        target.textView1 = null;
        target.textView2 = null;
    }
}
