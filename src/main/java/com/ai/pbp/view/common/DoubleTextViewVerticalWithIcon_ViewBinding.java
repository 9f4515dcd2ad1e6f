/*
 * Lets the DoubleTextView binder fill the two text fields, then adds the icon field. Unbind clears
 * the icon and then delegates to the base unbind.
 */
package com.ai.pbp.view.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

public class DoubleTextViewVerticalWithIcon_ViewBinding extends DoubleTextView_ViewBinding {

    private DoubleTextViewVerticalWithIcon target;

    public DoubleTextViewVerticalWithIcon_ViewBinding(DoubleTextViewVerticalWithIcon target, View source) {
        super(target, source);

        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        DoubleTextViewVerticalWithIcon target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The own target is cleared before super.unbind, so a repeated call throws here, ahead of
        // the base binder's check.
        this.target = null;
        target.imageView = null;
        super.unbind();
    }
}
