/*
 * Row view that inflates its own layout, takes its label from the view binding and sets the label
 * text from the ListPosition attribute at index 0. setInteractionHandler turns a click anywhere on
 * the row into a handler call, and ButterKnife's debouncing listener drops repeated clicks that
 * come before it re-enables.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import app.binding.ArrowTextBinding;

import com.ai.pbp.R;


public class ListPosition extends LinearLayout
{
    public TextView label;

    //=================================================================================================================

    public ListPosition(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LinearLayout.inflate(context, R.layout.list_position_2, this);

        // Binding must follow inflate, because it looks up the children just added under this
        // view.
        ArrowTextBinding binding = ArrowTextBinding.bind(this);
        label = binding.text;

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.ListPosition);
        label.setText(attributesArray.getString(0));

        attributesArray.recycle();
    }

    //=================================================================================================================

    public void setInteractionHandler(InteractionHandler handler)
    {
        // Each call replaces any earlier click listener; the handler is captured and must be
        // non-null by the time a click arrives.
        this.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                handler.onAction();
            }
        });
    }

    //=================================================================================================================

    @FunctionalInterface
    public interface InteractionHandler
    {
        /**
         * Takes no arguments, so the handler has to know on its own which row it belongs to.
         */
        void onAction();
    }

}
