/*
 * A vertical LinearLayout that creates its own two children in code: a text view on top and a
 * horizontal progress bar below, both full width. setValue changes only the text, while callers
 * move the bar through the public progressBar field.
 */
package com.ai.pbp.feature.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One macro nutrient of the dashboard budget: the amount left as text above its progress bar.
 */
public class NutritionComponentView extends LinearLayout {
    public final ProgressBar progressBar;
    private final TextView valueView;

    public NutritionComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueView = new TextView(context);
        addView(valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The third argument picks the horizontal bar style; without it the bar would be the
        // default spinner. With max 100 the progress is a percentage, so a progress of 40 fills
        // 40% of the width.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
