/*
 * Card-style alert that inflates its own layout into itself when built from XML, binds its child
 * views, and fills them from the AlertView styleable attributes. The constructor hands control to
 * initAttributes, which must inflate and bind first because every later step writes through the
 * bound fields. Background, elevation, title, message and the visibility of the action child all
 * come from one TypedArray, which is recycled as the last step.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;


public class AlertView extends CardView
{
    @BindView(R.id.alert)
    View alertView;

    @BindView(android.R.id.message)
    public TextView messageTextView;

    @BindView(android.R.id.title)
    public TextView titleTextView;

    @BindView(R.id.touch_area)
    View touchArea;

    //=============================================================================================

    public AlertView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    //=============================================================================================

    private void inflateLayout(Context context)
    {
        // Inflating with this as the root adds the layout's views as children of the card, so the
        // ButterKnife bind that follows can find them by id; binding first would fail on the
        // required views.
        FrameLayout.inflate(context, R.layout.alert_view, this);
        ButterKnife.bind(this);
    }

    private void initAttributes(Context context, AttributeSet attrs)
    {
        inflateLayout(context);

        // Every read below must happen before recycle at the end.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlertView);

        int backgroundColor;
        try {
            backgroundColor = array.getColor(1, Color.TRANSPARENT);
        } catch (Resources.NotFoundException notAColor) {
            // A drawable file is no color state list, so it goes to the drawable lookup too.
            backgroundColor = Color.TRANSPARENT;
        }
        // Transparent doubles as the no-color signal, so an explicit transparent color also falls
        // through to the drawable branch. A null drawable leaves the inflated layout's background
        // in place.
        if (backgroundColor != Color.TRANSPARENT)
            alertView.setBackgroundColor(backgroundColor);
        else
        {
            // Not a plain color: fall back to a drawable background
            Drawable backgroundDrawable = array.getDrawable(1);
            if (backgroundDrawable != null)
                alertView.setBackground(backgroundDrawable);
        }

        String title = array.getString(3);
        String message = array.getString(2);

        setElevation(array.getDimension(4, 0));

        titleTextView.setText(title);
        messageTextView.setText(message);
        // Only a null string, which getString returns when the attribute is not set, hides a text
        // view with GONE so it takes no space.
        if (message == null)
            messageTextView.setVisibility(GONE);
        if (title == null)
            titleTextView.setVisibility(GONE);

        // The action child defaults to hidden and is looked up by id here instead of through a
        // bound field.
        boolean showAction = array.getBoolean(6, false);
        if (showAction)
            findViewById(R.id.action).setVisibility(VISIBLE);
        else
            findViewById(R.id.action).setVisibility(GONE);

        array.recycle();
    }
}
