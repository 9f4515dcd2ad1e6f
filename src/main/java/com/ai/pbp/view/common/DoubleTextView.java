/*
 * Base for two-text compound views: a subclass picks the layout through getLayoutResId, and the
 * three-argument constructor inflates it, binds text1 and text2, then styles them from the
 * DoubleTextView styleable. Appearance, text and an enabled flag come from the attributes, and the
 * enabled flag reaches both children through the overridden setEnabled.
 */
package com.ai.pbp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;

public abstract class DoubleTextView extends LinearLayout {

    @BindView(android.R.id.text1)
    TextView textView1;

    @BindView(android.R.id.text2)
    TextView textView2;

    public DoubleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called from the base constructor before subclass fields are initialised, so an override must
     * return a constant and read no instance state.
     */
    protected abstract int getLayoutResId();

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    /**
     * Also runs from the constructor, after binding; calling it before ButterKnife.bind would hit
     * null children.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView1.setEnabled(enabled);
        textView2.setEnabled(enabled);
    }

    public DoubleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);

        // The one-argument setTextAppearance exists only from API 23, so older devices take the
        // Context overload. A missing attribute yields resource id 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView1.setTextAppearance(attributesArray.getResourceId(2, 0));
            textView2.setTextAppearance(attributesArray.getResourceId(4, 0));
        } else {
            textView1.setTextAppearance(context, attributesArray.getResourceId(2, 0));
            textView2.setTextAppearance(context, attributesArray.getResourceId(4, 0));
        }
        textView1.setText(attributesArray.getString(1));
        textView2.setText(attributesArray.getString(3));

        // Enabled defaults to true when the attribute is absent.
        boolean enabled = attributesArray.getBoolean(0, true);
        setEnabled(enabled);

        attributesArray.recycle();
    }
}
