/*
 * Sets a TripleTextView's three TextView fields from the children with ids text1, text2 and text3
 * under the given root, and clears them again on unbind. Each lookup is required and typed, so a
 * missing id or a view of another class fails when the binding is built.
 */
package com.ai.pbp.feature.results.comparingTextView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class TripleTextView_ViewBinding implements Unbinder {

    private TripleTextView target;

    public TripleTextView_ViewBinding(TripleTextView target, View view) {
        this.target = target;

        target.text1View = Utils.findRequiredViewAsType(view, R.id.text1, "field 'text1View'", TextView.class);
        target.text2View = Utils.findRequiredViewAsType(view, R.id.text2, "field 'text2View'", TextView.class);
        target.text3View = Utils.findRequiredViewAsType(view, R.id.text3, "field 'text3View'", TextView.class);
    }

    /**
     * Can run only once: target is set to null before the fields are cleared, so a second call
     * finds null and throws.
     */
    @Override
    public void unbind() {
        TripleTextView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.text1View = null;
        target.text2View = null;
        target.text3View = null;
    }
}
