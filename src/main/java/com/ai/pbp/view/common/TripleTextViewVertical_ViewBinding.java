/*
 * Wires three TextViews into a TripleTextViewVertical: the constructor looks up the ids text1,
 * text2 and text3 in the source view and stores them in the target's fields. unbind later sets
 * those fields back to null and drops the target, so a second unbind call throws.
 */
package com.ai.pbp.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class TripleTextViewVertical_ViewBinding implements Unbinder {
    private TripleTextViewVertical target;

    public TripleTextViewVertical_ViewBinding(TripleTextViewVertical target, View source) {
        this.target = target;

        target.textView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'textView3'", TextView.class);
    }

    @Override
    public void unbind() {
        TripleTextViewVertical target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
    }
}
