package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A list row: an icon on its own background in front of the row's content (the child views of
 * the layout).
 */
public class ListPositionView extends LinearLayout {

    private final ListItemIconView listIconView;
    private final LinearLayout content;

    public ListPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        listIconView = new ListItemIconView(context);
        super.addView(listIconView, -1, new LayoutParams(size, size));
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        super.addView(content, -1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Children from the layout go into the content column, beside the icon.
        if (content == null) {
            super.addView(child, index, params);
        } else {
            content.addView(child, index, params);
        }
    }

    public ListItemIconView getListIconView() {
        return listIconView;
    }
}
