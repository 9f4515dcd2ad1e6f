/*
 * Final onboarding screen that greets the user by name and sends them to the dashboard. The title
 * is formatted from each name emitted by the view model's title LiveData, and the button replaces
 * the whole task with the dashboard.
 */
package com.ai.pbp.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardActivity;

import dagger.android.support.DaggerAppCompatActivity;

public class OnboardActivity extends DaggerAppCompatActivity {
  @BindView(R.id.title) TextView titleTextView;
  OnboardViewModel viewModel;

  @NonNull
  public static Intent newIntent(Context context) {
    Intent intent = new Intent(context, OnboardActivity.class);
    // NEW_TASK with CLEAR_TASK removes the activities already in the task, so back cannot return
    // to the earlier onboarding screens.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  @OnClick(R.id.btn)
  void navigateToDashboard() {
    startActivity(DashboardActivity.createIntent(this));
    // finishAffinity closes this screen and any activities below it in the task once the dashboard
    // is started.
    finishAffinity();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboard);
    ButterKnife.bind(this);
    viewModel.getTitle().observe(this, name -> titleTextView.setText(getString(R.string.onboarding_step_finish_title, name)));
  }
}
