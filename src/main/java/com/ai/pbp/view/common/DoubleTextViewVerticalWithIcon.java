/*
 * Vertical two-text view with an icon: the base constructor inflates this class's layout and binds
 * all fields, then this constructor sets the icon from its own styleable.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.ai.pbp.R;


public class DoubleTextViewVerticalWithIcon extends DoubleTextViewVertical {

    /**
     * Bound during the base constructor's ButterKnife.bind; it has no initializer, so the value
     * set during super() is not reset afterwards.
     */
    @BindView(android.R.id.icon)
    protected ImageView imageView;

    public DoubleTextViewVerticalWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTextViewVerticalWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextViewVerticalWithIcon);
        // A missing attribute gives a null drawable, which leaves the image empty.
        imageView.setImageDrawable(attributesArray.getDrawable(0));
        attributesArray.recycle();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.view_double_text_view_vertical_with_icon;
    }
}
