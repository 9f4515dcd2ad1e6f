/*
 * Lets the member write the day's challenge and attach a picture, then saves both through
 * ChallengeAddViewModel. The photo form fragment reports every change through onPhotoChanged,
 * which keeps the latest text and image path in fields. The save button reads those fields at the
 * moment of the click. Text already saved for the day goes into the form only while the member has
 * entered nothing.
 */
package com.ai.pbp.feature.behavior.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.PhotoFormFragment;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

/**
 * Writes the challenge of a lesson's day, with its picture if the member adds one (the photo form
 * reports both); on a successful save the screen closes with RESULT_OK, which LessonActivity
 * answers with its "saved" message.
 */
public class ChallengeAddActivity extends BaseNavigationActivity implements PhotoFormFragment.PhotoChangeListener {

    /**
     * Written by ChallengeAddActivityInjector before onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Starts empty, with imagePath null. This is the "nothing entered yet" state that the
     * saved-text observer checks.
     */
    private String text = "";
    private String imagePath;

    public static Intent getStartIntent(Activity activity, Date day) {
        Intent intent = new Intent(activity, ChallengeAddActivity.class);
        // The day travels as a day string, so only the calendar day survives the trip through the
        // intent; onCreate reads it back with parseDay.
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(day));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_challenge_add);
        Date day = DateUtils2.parseDay(getIntent().getStringExtra("EXTRA_DATE"));
        PhotoFormFragment form = (PhotoFormFragment) getSupportFragmentManager().findFragmentById(R.id.photo_form);

        ChallengeAddViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChallengeAddViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadSavedText(day).observe(this, saved -> {
            // Saved text that arrives after the member has typed or picked a picture is ignored,
            // so a late read never overwrites their input. It is shown with no photo URL.
            if (saved != null && text.isEmpty() && imagePath == null) {
                form.setPhotoUrlAndText(saved, null);
            }
        });
        // Fires only after the view model reports a finished upload. A failed save leaves the
        // screen open with the save-error message.
        viewModel.getSaved().observe(this, saved -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        findViewById(R.id.save_btn).setOnClickListener(v -> viewModel.save(day, text, imagePath));
    }

    @Override
    public void onPhotoChanged(String path, String text) {
        // Called by the photo form; both values replace the previous ones. A null path means the
        // challenge is saved without a picture.
        this.imagePath = path;
        this.text = text;
    }
}
