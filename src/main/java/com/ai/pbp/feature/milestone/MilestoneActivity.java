/*
 * Full-screen milestone view: getStartIntent packs a Milestone into an intent, and onCreate
 * unpacks it, fills the image and texts, and reports its tracking key to the injected view model.
 * The close action finishes the activity.
 */
package com.ai.pbp.feature.milestone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;

public class MilestoneActivity extends dagger.android.support.DaggerAppCompatActivity {
    @BindView(R.id.milestone_image) ImageView milestoneImageView;
    @BindView(R.id.milestone_title) TextView titleTextView;
    @BindView(R.id.milestone_body) TextView bodyTextView;

    private Milestone milestone;

    MilestoneViewModel viewModel;

    public static Intent getStartIntent(Context context, Milestone milestone) {
        Intent intent = new Intent(context, MilestoneActivity.class);
        // onCreate reads the extra under this same key string; changing one key without the other
        // leaves milestone null.
        intent.putExtra("MilestoneActivity.EXTRA_MILESTONE", milestone);
        return intent;
    }

    private void populateViews() {
        milestoneImageView.setImageDrawable(getDrawable(milestone.imageResId));
        titleTextView.setText(milestone.title);
        bodyTextView.setText(milestone.body);
    }

    @OnClick(R.id.close_action)
    void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milestone);
        // Views are bound after setContentView so that the layout already contains them. By this
        // point the Dagger injection in super.onCreate has set viewModel.
        ButterKnife.bind(this);

        milestone = getIntent().getParcelableExtra("MilestoneActivity.EXTRA_MILESTONE");

        populateViews();

        viewModel.track(milestone.trackingKey);
    }
}
