/*
 * A RadioGroup that sets each added child's id to the number of children already present plus one.
 * The first child gets 1, the second 2, and so on, so the checked id reflects the order in which
 * children were added.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class OrderedRadioGroup extends RadioGroup {

    public OrderedRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The id comes from the count, not from index, so a child inserted at the front still gets
        // the next number in sequence.
        int newId = getChildCount() + 1;
        child.setId(newId);
        super.addView(child, index, params);
    }
}
