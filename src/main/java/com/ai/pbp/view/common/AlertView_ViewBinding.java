/*
 * Fills AlertView's four view fields from a source view by id and clears them again on unbind. The
 * constructor fails through Utils when an id is missing or has the wrong type.
 */
package com.ai.pbp.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AlertView_ViewBinding implements Unbinder
{
    private AlertView target;

    public AlertView_ViewBinding(AlertView target, View source)
    {
        this.target = target;

        target.touchArea = Utils.findRequiredView(source, R.id.touch_area, "field 'touchArea'");
        target.alertView = Utils.findRequiredView(source, R.id.alert, "field 'alertView'");
        target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'titleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'messageTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AlertView target = this.target;
        // The target is cleared first, so a second unbind finds it null and throws; unbind works
        // once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.touchArea = null;
        target.alertView = null;
        target.titleTextView = null;
        target.messageTextView = null;
    }
}
