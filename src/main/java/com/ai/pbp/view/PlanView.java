/*
 * Shows a plan as a name, a description and a radio button from the plan layout, reached through a
 * view binding. A tap anywhere on the root checks the radio button. An XML attribute decides
 * whether the radio button is shown at all. getDefaultRadioButton hands the button out, so callers
 * can read or change its checked state.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;

import app.binding.PlanRadioBinding;

public class PlanView extends LinearLayout {

    private PlanRadioBinding binding;

    public PlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes before applyAttributes because that step uses binding.radio.
        inflateLayout(context);
        applyAttributes(attrs);
    }

    private void inflateLayout(Context context) {
        LinearLayout.inflate(context, R.layout.plan, this);
        binding = PlanRadioBinding.bind(this);
        // The click only ever checks the button; tapping an already checked plan leaves it
        // checked.
        ViewUtils.setDebouncedClick(binding.getRoot(), () -> binding.radio.setChecked(true));
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.PlanView);

        // Index 0 defaults to true, so without the attribute the radio button is shown.
        boolean addConstraint = styledAttributes.getBoolean(0, true);
        ViewUtils.setVisibleOrGone(binding.radio, addConstraint);

        styledAttributes.recycle();
    }

    public RadioButton getDefaultRadioButton() {
        return binding.radio;
    }

    public void setPlanDescription(String description) {
        binding.planDescription.setText(description);
    }

    public void setPlanName(String name) {
        binding.planName.setText(name);
    }
}
