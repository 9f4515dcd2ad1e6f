/*
 * Shows the coach's name, description and image on a screen whose app bar expands once the image
 * has loaded. onCreate inflates the layout, gets a CoachViewModel from ViewModelProviders using
 * the injected viewModelFactory and observes its coach LiveData. Each non-null value fills the two
 * text views and starts a Glide load into a CoachImageTarget.
 */
package com.ai.pbp.feature.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

public class CoachActivity extends BaseNavigationActivity {
  @BindView(R.id.app_bar) AppBarLayout appBarLayout;
  @BindView(R.id.image) ImageView imageView;
  @BindView(R.id.name) TextView nameTextView;
  @BindView(R.id.subscription) TextView subscriptionTextView;

  /**
   * Set from outside through CoachActivityInjector; onCreate reads it when it creates the view
   * model.
   */
  ViewModelProvider.Factory viewModelFactory;

  public static Intent newIntent(Context context) {
    return new Intent(context, CoachActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feature_coach);

    CoachViewModel coachViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(CoachViewModel.class);
    // Null values are ignored, so the views keep whatever they showed before.
    coachViewModel.getCoach().observe(this, o -> {
      if (o != null) {
        nameTextView.setText(o.name);
        subscriptionTextView.setText(o.description);
        Glide.with(CoachActivity.this).load(o.imageUrl)
            .into(new CoachImageTarget(this, imageView));
      }
    });
  }
}
