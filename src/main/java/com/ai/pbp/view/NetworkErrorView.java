/*
 * A ConstraintLayout that inflates the network error layout into itself when created from XML; it
 * holds no state.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public class NetworkErrorView extends ConstraintLayout {

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.inflate(getContext(), R.layout.network_error, this);
    }
}
