/*
 * Shows the onboarding pillars step and moves on to OnboardingActivity when its button is pressed.
 * The description text depends on whether the PillarsViewModel reports the user as continuing.
 */
package com.ai.pbp.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;

public class OnboardingPillarsActivity extends BaseDaggerActivity {

    PillarsViewModel viewModel;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.text)
    TextView descriptionTextView;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
     * the task instead of stacking a second copy.
     */
    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, OnboardingPillarsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * This screen is not finished here, so Back from OnboardingActivity returns to it.
     */
    @OnClick(R.id.btn)
    void next() {
        startActivity(OnboardingActivity.newIntent(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_pillars);

        observeViewModel(viewModel);
        // continued selects the continued description, otherwise the new-member one; the title
        // view keeps whatever text the layout gives it.
        viewModel.getContinuedState()
                .observe(this, state -> descriptionTextView.setText(state.continued ? R.string.onboarding_step_pillars_description_continued : R.string.onboarding_step_pillars_description_new));
    }
}
