/*
 * Shows release notes as a list on a screen with a toolbar and a loading indicator. onCreate
 * inflates the layout, attaches the view binding to its root container and calls setupViews.
 * setupViews observes two live values on viewModel, one that toggles the loading indicator and one
 * that replaces the list adapter. Taps on list items reach the inner click handler, which opens
 * one of two detail screens.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.adapters.releasenotes.ReleaseNoteHolder;
import com.ai.pbp.adapters.releasenotes.ReleaseNotesAdapter;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ai.pbp.viewmodel.preferences.releaseNotes.PreviewAbleReleaseItem;
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem;

import app.binding.RecyclerViewToolbarBinding;

public class PreferencesReleaseNotesActivity extends BaseNavigationActivity {

    private RecyclerViewToolbarBinding binding;

    NutritionMethodRepository releaseNotesFeature;

    NutritionMethodViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, PreferencesReleaseNotesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_notes);
        // The binding is attached to the root container that setContentView has just inflated, so
        // it must come after that call.
        binding = RecyclerViewToolbarBinding.bind(findViewById(R.id.root_container));

        setupViews();
    }

    private void setupViews() {
        viewModel.getLoading().observe(this, loading -> {
            // Only an explicit false hides the indicator: null gives VISIBLE, true gives VISIBLE,
            // false gives GONE.
            int visibility = loading != null && !loading ? View.GONE : View.VISIBLE;
            binding.loading.setVisibility(visibility);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each new value builds a fresh adapter, so the list is rebuilt completely on every
        // update.
        viewModel.getNutritionMethod().observe(this, method -> binding.recyclerView.setAdapter(new ReleaseNotesAdapter(new ReleaseNotesClickHandler(), this, method)));
    }

    /**
     * Opens the pager detail screen for pager items and the preview detail screen for preview
     * items, both launched from this activity.
     */
    class ReleaseNotesClickHandler implements ReleaseNoteHolder.InteractiveReleaseNoteHolder.ReleaseItemActionHandler {
        @Override
        public void onViewPagerItemClicked(ViewPagerReleaseItem<?> releaseItem) {
            startActivity(ReleaseNoteViewPagerDetailsActivity.Companion.createIntent(PreferencesReleaseNotesActivity.this, releaseItem, true));
        }

        @Override
        public void onPreviewItemClicked(PreviewAbleReleaseItem releaseItem) {
            startActivity(ReleaseNoteDetailsActivity.createIntentWithActionBar(PreferencesReleaseNotesActivity.this, releaseItem, true));
        }
    }
}
