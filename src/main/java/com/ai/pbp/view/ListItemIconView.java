/*
 * The frame's own background is the round shape, and one ImageView filling the frame shows the
 * icon. Each setter changes only one of the two. So the background, the icon and the tint can be
 * set independently and in any order.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;

/**
 * The round icon at the start of a list row: a background shape with a tinted icon on it, given
 * as a resource, a drawable or a URL.
 */
public class ListItemIconView extends FrameLayout {
    private final ImageView iconView;

    /**
     * An instance built in code takes the same constructor as an inflated one, so the icon child
     * always exists.
     */
    public ListItemIconView(Context context) {
        this(context, null);
    }

    public ListItemIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        // 10dp of padding on every side keeps the icon inside the background; at density 3 that is
        // 30 px.
        int padding = Math.round(getResources().getDisplayMetrics().density * 10);
        iconView.setPadding(padding, padding, padding, padding);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setBg(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    public void setIconBackground(Drawable drawable) {
        setBackground(drawable);
    }

    public void setIconImageDrawable(int drawableRes) {
        iconView.setImageResource(drawableRes);
    }

    public void setIconImageDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    /**
     * colorRes is a color resource id, not a color value. It is resolved against the view's
     * context and replaces any earlier tint.
     */
    public void setIconTint(int colorRes) {
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    /**
     * Glide loads the URL asynchronously and puts the result into the icon view, replacing any
     * drawable set before.
     */
    public void setIconUrl(String url) {
        Glide.with(getContext()).load(url).into(iconView);
    }
}
