/*
 * Hosts a layout that holds a linear container and a fragment container. onCreate sets the layout
 * before ButterKnife binds, because the binding looks up both views in the content that was just
 * inflated.
 */
package com.ai.pbp.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;

public class EmptyActivity extends BaseActivityAppCompact {

    @BindView(R.id.main_container)
    public LinearLayout mainContainer;

    @BindView(R.id.my_fragment)
    public FragmentContainerView ratingCoachDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_layout);
        ButterKnife.bind(this);
    }
}
