/*
 * A compound view that inflates view_triple_text_view into this LinearLayout and shows three
 * TextViews. Each text can be preset from TripleTextView XML attributes, and the first and third
 * can be replaced later through setText1 and setText3.
 */
package com.ai.pbp.feature.results.comparingTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;


public class TripleTextView extends LinearLayout {

    /**
     * These stay null until initView has inflated the layout and ButterKnife.bind(this) has run.
     */
    @BindView(R.id.text1)
    TextView text1View;
    @BindView(R.id.text2)
    TextView text2View;
    @BindView(R.id.text3)
    TextView text3View;

    public TripleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    /**
     * Inflation must come before bind, because binding looks the three ids up among this view's
     * children. The styleable entries are read by position 0, 1 and 2, so their order in the
     * styleable decides which text each TextView gets. A missing attribute gives null, which
     * leaves that TextView empty, and the TypedArray is recycled once all three are read.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.view_triple_text_view, this);
        ButterKnife.bind(this);
        final TypedArray attributesArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.TripleTextView, defStyle, 0);
        text1View.setText(attributesArray.getString(0));
        text2View.setText(attributesArray.getString(1));
        text3View.setText(attributesArray.getString(2));
        attributesArray.recycle();
    }

    public void setText1(String text) {
        text1View.setText(text);
    }

    public void setText3(String text) {
        text3View.setText(text);
    }
}
