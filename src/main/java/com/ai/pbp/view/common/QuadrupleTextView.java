/*
 * Four-text compound view following the same pattern as the two-text views: the constructor
 * inflates the layout from getLayoutResId, binds text1 to text4, then applies appearance, text and
 * enabled state from the QuadrupleTextView styleable. The attributes interleave: index 0 holds the
 * enabled flag, each odd index from 1 to 7 holds a view's text, and the even index after it holds
 * that view's appearance. Subclasses change only the layout.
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


import java.util.ArrayList;
import java.util.List;

public class QuadrupleTextView extends LinearLayout {

    @BindView(R.id.text1)
    TextView textView1;

    @BindView(R.id.text2)
    TextView textView2;

    @BindView(R.id.text3)
    TextView textView3;

    @BindView(R.id.text4)
    TextView textView4;

    /**
     * Filled at the very end of the constructor, in order text1 to text4.
     */
    private final List<TextView> textViews = new ArrayList<>();

    public QuadrupleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Picks the setTextAppearance overload by API level, since the one-argument form exists only
     * from API 23. A missing attribute passes resource id 0.
     */
    protected void applyTextAppearance(Context context, TextView target, TypedArray attributesArray, int attribute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.setTextAppearance(attributesArray.getResourceId(attribute, 0));
        } else {
            target.setTextAppearance(context, attributesArray.getResourceId(attribute, 0));
        }
    }

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    public TextView getTextView3() {
        return textView3;
    }

    public TextView getTextView4() {
        return textView4;
    }

    /**
     * Keeps all four children in the same enabled state as the container; it also runs from the
     * constructor after binding.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView1.setEnabled(enabled);
        textView2.setEnabled(enabled);
        textView3.setEnabled(enabled);
        textView4.setEnabled(enabled);
    }

    /**
     * Order matters: inflate, then bind, then read the attributes. getLayoutResId is a virtual
     * call made before subclass fields are initialised.
     */
    public QuadrupleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.QuadrupleTextView);

        applyTextAppearance(context, textView1, attributesArray, 2);
        applyTextAppearance(context, textView2, attributesArray, 4);
        applyTextAppearance(context, textView3, attributesArray, 6);
        applyTextAppearance(context, textView4, attributesArray, 8);

        textView1.setText(attributesArray.getString(1));
        textView2.setText(attributesArray.getString(3));
        textView3.setText(attributesArray.getString(5));
        textView4.setText(attributesArray.getString(7));

        // Defaults to true when the attribute is absent.
        boolean enabled = attributesArray.getBoolean(0, true);
        setEnabled(enabled);

        attributesArray.recycle();

        textViews.add(textView1);
        textViews.add(textView2);
        textViews.add(textView3);
        textViews.add(textView4);
    }

    /**
     * The margin subclass overrides this; by default the plain vertical layout is used.
     */
    protected int getLayoutResId() {
        return R.layout.view_quadruple_text_view_vertical;
    }
}
