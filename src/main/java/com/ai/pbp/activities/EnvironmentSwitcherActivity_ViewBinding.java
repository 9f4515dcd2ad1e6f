/*
 * Binds EnvironmentSwitcherActivity's list, error view and reload button from a source view, and
 * sends reload clicks to the activity's load(). The button view is kept in its own field so that
 * unbind can detach its listener after clearing the activity's fields. The superclass binding runs
 * first on construction and last on unbind.
 */
package com.ai.pbp.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class EnvironmentSwitcherActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
    private EnvironmentSwitcherActivity target;

    private View reloadButtonView;

    public EnvironmentSwitcherActivity_ViewBinding(EnvironmentSwitcherActivity target, View source) {
        super(target, source);
        this.target = target;

        target.envRecyclerView = Utils.findRequiredViewAsType(source, R.id.envRecyclerView, "field 'envRecyclerView'", RecyclerView.class);
        target.error = Utils.findRequiredView(source, R.id.error, "field 'error'");
        // One lookup serves both the field and the click handler, so the description names both
        // for the error raised when the view is missing.
        View requiredView = Utils.findRequiredView(source, R.id.reloadBtn, "field 'reloadBtn' and method 'load'");
        target.reloadBtn = Utils.castView(requiredView, R.id.reloadBtn, "field 'reloadBtn'", Button.class);
        reloadButtonView = requiredView;
        // Clicks go through a debouncing listener, which drops repeated taps that come in quick
        // succession.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.load();
            }
        });
    }

    @Override
    public void unbind() {
        EnvironmentSwitcherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.envRecyclerView = null;
        target.error = null;
        target.reloadBtn = null;

        // The stored reference is needed here because target.reloadBtn has already been cleared
        // above.
        reloadButtonView.setOnClickListener(null);
        reloadButtonView = null;

        super.unbind();
    }
}
