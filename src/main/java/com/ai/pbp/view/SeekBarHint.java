/*
 * A small label view placed over a seek bar. It inflates its layout, binds the framework text1
 * TextView, and passes text in and out of that view as plain strings.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;

public class SeekBarHint extends ConstraintLayout {

    @BindView(android.R.id.text1) TextView textView;

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        ViewGroup.inflate(context, R.layout.seek_bar_hint, this);
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Calling toString on the TextView's CharSequence drops any styling spans.
     */
    public String getText() {
        return textView.getText().toString();
    }
}
