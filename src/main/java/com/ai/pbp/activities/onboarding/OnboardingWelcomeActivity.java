/*
 * Shows the welcome step with a title built from the membership label and a description that
 * differs for rejoiners. Pressing the button records that the welcome was seen, opens the pillars
 * step and closes this screen.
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
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;

import app.session.AppSession;

public class OnboardingWelcomeActivity extends BaseDaggerActivity {
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.text)
    TextView textView;
    MembershipDetailsViewModel viewModel;

    public static Intent createIntent(final Context context) {
        return new Intent(context, OnboardingWelcomeActivity.class);
    }

    /**
     * The seen flag is set before navigating, and finish() removes this screen from the back
     * stack, so Back from the pillars step does not return here.
     */
    @OnClick(R.id.btn)
    void next() {
        AppSession.getInstance().setSeenWelcome();
        startActivity(OnboardingPillarsActivity.createIntent(this));
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_welcome);

        observeViewModel(viewModel);
        // The label is inserted into the title format string; state.rejoiner chooses between the
        // continued and new descriptions.
        viewModel.loadMembership()
                .observe(this, state -> {
                    titleView.setText(getString(R.string.onboarding_step_welcome_title, state.label));
                    int descriptionRes = state.rejoiner
                            ? R.string.onboarding_step_welcome_description_continued
                            : R.string.onboarding_step_welcome_description_new;
                    textView.setText(descriptionRes);
                });
    }
}
