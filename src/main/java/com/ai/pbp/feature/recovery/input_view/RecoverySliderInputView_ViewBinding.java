/*
 * Looks up and clears the four views that RecoverySliderInputView marks with @BindView, keeping
 * the target so that unbind can release it.
 */
package com.ai.pbp.feature.recovery.input_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.SeekBar;

public class RecoverySliderInputView_ViewBinding implements Unbinder
{
    private RecoverySliderInputView target;

    public RecoverySliderInputView_ViewBinding(RecoverySliderInputView target, View source)
    {
        this.target = target;

        // Each required lookup throws if the id is absent from source.
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'sliderView'", SeekBar.class);
        // This is a plain lookup with no type cast, because labelContainer is used only as a View
        // for its click listener.
        target.labelContainer = Utils.findRequiredView(source, R.id.label_container, "field 'labelContainer'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        RecoverySliderInputView target = this.target;
        // Calling unbind twice throws; the first call sets target and all four fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sliderView = null;
        target.labelContainer = null;
        target.titleView = null;
        target.iconView = null;
    }
}
