/*
 * Layout that inflates phase_details into itself and exposes its two description text views.
 */
package com.ai.pbp.feature.training.training;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;

public class PhaseDetails extends ConstraintLayout {
    @BindView(R.id.description1)
    TextView description1;
    @BindView(R.id.description2)
    TextView description2;

    /**
     * Only the XML constructor exists, so the view can be built from a layout file but not from a
     * context alone.
     */
    public PhaseDetails(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.phase_details, this);
        // Binding has to follow inflate, because the text views exist only once the layout is
        // attached to this view.
        ButterKnife.bind(this);
    }

    public TextView getDescription1() {
        return description1;
    }

    public TextView getDescription2() {
        return description2;
    }
}
