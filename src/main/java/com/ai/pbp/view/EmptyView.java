/*
 * Inflates view_empty, binds its text view and button through ButterKnife, and fills both from
 * styled attributes at construction. Index 1 gives the text and index 0 the button label.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;


/**
 * Widget displayed when there is no items to list by the adapter.
 */
public class EmptyView extends RelativeLayout {

  @BindView(android.R.id.button1)
  Button button;

  @BindView(android.R.id.text1)
  TextView textView;

  public EmptyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.view_empty, this);
    ButterKnife.bind(this);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
    textView.setText(a.getString(1));
    button.setText(a.getString(0));
    a.recycle();
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Redirects the listener to the button, so only button taps reach it, not taps elsewhere on
    // the view.
    button.setOnClickListener(l);
  }
}
