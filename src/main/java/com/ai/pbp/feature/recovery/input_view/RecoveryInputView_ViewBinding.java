/*
 * Fills and clears the three view fields that RecoveryInputView marks with @BindView, looking each
 * one up by id in the given source view.
 */
package com.ai.pbp.feature.recovery.input_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class RecoveryInputView_ViewBinding implements Unbinder
{
    private RecoveryInputView target;

    public RecoveryInputView_ViewBinding(RecoveryInputView target, View source)
    {
        this.target = target;

        // These are required lookups: a missing id or a view of another type throws at bind time.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        RecoveryInputView target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.iconView = null;
        target.valueView = null;
    }
}
