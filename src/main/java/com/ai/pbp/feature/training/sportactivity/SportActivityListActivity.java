/*
 * Screen for picking a sport activity type: callers build the launch intent with createIntent and
 * read the chosen type back with extractActivityType, both delegating to
 * TrainingSportActivityListFragment, which owns the extras. On creation it shows either the list
 * layout or a network error layout.
 */
package com.ai.pbp.feature.training.sportactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SportActivitiesListBinding;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.retrofit.services.ApiClient;

public class SportActivityListActivity extends AppCompatActivity {
    public static Intent createIntent(Context context) {
        Intent activityIntent = new Intent(context, SportActivityListActivity.class);
        // The fragment marks the intent itself, so the key and format of that mark stay in one
        // place.
        TrainingSportActivityListFragment.withPickerMode(activityIntent);
        return activityIntent;
    }

    public static SportActivityType extractActivityType(Intent intent) {
        return TrainingSportActivityListFragment.getResultSportActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connectivity is checked once, at creation; a connection that comes back later does not
        // swap the list layout in.
        if(ApiClient.isNetworkConnected()) {
            SportActivitiesListBinding binding = SportActivitiesListBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            ToolbarHelper.forActivity(this);
            setTitle("Toevoegen");
        }
        else {
            // Offline there is no toolbar setup and no title, only the error layout.
            setContentView(R.layout.network_error);
            findViewById(R.id.network_error).setVisibility(View.VISIBLE);
        }
    }
}
