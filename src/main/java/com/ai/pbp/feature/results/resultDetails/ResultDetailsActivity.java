/*
 * Shows one stored result. The ResultSelection in the Intent picks a week and a photo type. Each
 * time the ResultsViewModel publishes results, the six measurement rows, the photo and the action
 * bar title are filled for that week. The compare menu action passes the same selection to the
 * ResultsNavigator.
 */
package com.ai.pbp.feature.results.resultDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.feature.results.model.ResultSelection;
import com.ai.pbp.feature.results.resultSharing.ResultTrait;
import com.ai.pbp.view.common.DoubleTextViewHorizontal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.format.FormatUtils;

public class ResultDetailsActivity extends BaseNavigationActivity {

    @BindView(R.id.height)
    DoubleTextViewHorizontal heightView;
    @BindView(R.id.weight)
    DoubleTextViewHorizontal weightView;
    @BindView(R.id.shoulders)
    DoubleTextViewHorizontal shouldersView;
    @BindView(R.id.breast)
    DoubleTextViewHorizontal breastView;
    @BindView(R.id.waist)
    DoubleTextViewHorizontal waistView;
    @BindView(R.id.hips)
    DoubleTextViewHorizontal hipsView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.imagePlaceholder)
    ImageView imagePlaceholderView;

    /**
     * Set by ResultDetailsActivityInjector and passed to ViewModelProviders in onCreate to obtain
     * the ResultsViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by ResultDetailsActivityInjector and used only when the compare action is chosen.
     */
    ResultsNavigator compareNavigator;

    private ResultsViewModel viewModel;

    /**
     * The selection is stored under the key EXTRA, which getSelection reads back, so both places
     * must use the same key.
     */
    public static Intent createIntent(Activity context, ResultSelection resultSelection) {
        Intent intent = createBaseIntent(context);
        intent.putExtra("EXTRA", resultSelection);
        return intent;
    }

    public static Intent createBaseIntent(Context context) {
        return new Intent(context, ResultDetailsActivity.class);
    }

    /**
     * Maps each trait to its row; HIPS and any trait not listed fall to the default and get
     * hipsView.
     */
    private DoubleTextViewHorizontal getTraitView(ResultTrait trait) {
        switch (trait) {
            case HEIGHT:
                return heightView;
            case WEIGHT:
                return weightView;
            case SHOULDERS:
                return shouldersView;
            case BREAST:
                return breastView;
            case WAIST:
                return waistView;
            default:
                return hipsView;
        }
    }

    /**
     * Returns null when the Intent carries no EXTRA, as with one built by createBaseIntent alone.
     */
    private ResultSelection getSelection() {
        return (ResultSelection) getIntent().getSerializableExtra("EXTRA");
    }

    /**
     * The placeholder is hidden only once Glide delivers a drawable, so it stays visible while
     * loading or if loading fails. super.onResourceReady runs first so the drawable is actually
     * put into imageView.
     */
    private void loadImage(String path) {
        Glide.with(this).load(path).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Drawable result, Transition<? super Drawable> transition) {
                super.onResourceReady(result, transition);
                imagePlaceholderView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing when the activity has no support action bar or the title is null.
     */
    private void setActionBarTitle(String title) {
        ActionBar bar = getSupportActionBar();
        if(bar == null || title == null) return;
        bar.setTitle(title);
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_none;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_result_details);

        // Setup ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResultsViewModel.class);
        // Runs on every results emission and rereads the selection from the Intent each time.
        // findResultForWeek must find the selected week, because its values and photo path are
        // read without a null check.
        viewModel.getResults().observe(this, results -> {
            ResultSelection selection = getSelection();
            ResultMeasurements result = viewModel.findResultForWeek(selection.week);
            // Populate views with result information
            for(ResultTrait trait : ResultTrait.values()) {
                DoubleTextViewHorizontal traitView = getTraitView(trait);
                traitView.getTextView2().setText(FormatUtils.formatMeasurement(
                    this,
                    result.getTraitValue(trait),
                    trait
                ));
            }
            String path = result.getPhotoPath(selection.photoType);
            // A null or empty path skips loading, so the placeholder stays shown.
            if(path != null && path.length() > 0) {
                loadImage(path);
            }
            // The selected week number fills the result_share_week format string.
            setActionBarTitle(getString(R.string.result_share_week, selection.week));
        });
        // Starts the load whose results the observer above receives.
        viewModel.loadResults();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than action_compare go to the base class. Compare passes the current
        // selection to the navigator and reports the event as handled.
        int itemId = item.getItemId();
        if (itemId != R.id.action_compare) return super.onOptionsItemSelected(item);
        compareNavigator.openCompareWith(this, getSelection());
        return true;
    }
}
