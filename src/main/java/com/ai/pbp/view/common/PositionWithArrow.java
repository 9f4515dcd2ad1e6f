/*
 * Row with a text and an arrow image, inflated into this constraint layout and reached through the
 * view binding. The text comes from the PositionWithArrow attribute at index 1, and the arrow is
 * made visible in every case. Clicks on the whole row go to a CommonActionListItem handler through
 * a debouncing listener.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.view.CommonActionListItem;

import app.binding.ArrowItemBinding;


public class PositionWithArrow extends ConstraintLayout
{
    public TextView textView;
    ImageView arrowView;

    public PositionWithArrow(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        ConstraintLayout.inflate(context, R.layout.item_common_text_1, this);

        ArrowItemBinding binding = ArrowItemBinding.bind(this);
        textView = binding.itemCommonText;
        // Both fields are set before the attributes are read, since the reads write into them.
        arrowView = binding.arrow;

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PositionWithArrow);
        textView.setText(attributesArray.getString(1));
        // Forces the arrow on, whatever visibility the layout gives it.
        arrowView.setVisibility(VISIBLE);
        attributesArray.recycle();
    }

    public void setInteractionHandler(CommonActionListItem.InteractionHandler handler)
    {
        // Replaces any earlier click listener, and repeated clicks arriving before the debounce
        // resets are dropped.
        this.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                handler.onAction();
            }
        });
    }


}
