/*
 * Fills QuadrupleTextView's four text fields from a source view by app ids text1 to text4, each
 * required and typed as TextView. Unbind nulls them once; a second call throws.
 */
package com.ai.pbp.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class QuadrupleTextView_ViewBinding implements Unbinder {
    private QuadrupleTextView target;

    public QuadrupleTextView_ViewBinding(QuadrupleTextView target, View source) {
        this.target = target;
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'textView4'", TextView.class);
    }

    @Override
    public void unbind() {
        QuadrupleTextView target = this.target;
        // A null target means the fields were already cleared by an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
    }
}
