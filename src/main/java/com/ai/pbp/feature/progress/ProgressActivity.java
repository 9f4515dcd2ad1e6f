/*
 * Builds the day pager for the progress section. createIntentForDate puts the chosen day into the
 * launching intent as a day string under "EXTRA_DATE", and createIntent uses the current day.
 * onCreate observes a DaysRangeViewModel and passes its loading state to showLoading and its days
 * range to applyDaysRange in the DaysPagerActivity base. The nested adapter fills each page with a
 * ProgressFragment for that page's date.
 */
package com.ai.pbp.feature.progress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.feature.DayPagerAdapter;
import com.ai.pbp.feature.DaysPagerActivity;
import com.ai.pbp.feature.DaysRangeViewModel;

import java.util.Date;

import static com.ai.pbp.util.Clock.now;
import static com.ai.pbp.util.DateUtils2.toDayString;

public class ProgressActivity extends DaysPagerActivity {
    /**
     * Factory passed to ViewModelProviders in onCreate to build the DaysRangeViewModel.
     */
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    public static Intent createIntent(Activity activity) {
        // The current day comes from Clock.now.
        return createIntentForDate(activity, now());
    }

    public static Intent createIntentForDate(Activity activity, Date date) {
        Intent intent = new Intent(activity, ProgressActivity.class);
        intent.putExtra("EXTRA_DATE", toDayString(date));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so it and its LiveData outlive a
        // configuration change.
        DaysRangeViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(DaysRangeViewModel.class);

        viewModel.getLoading().observe(this, this::showLoading);

        viewModel.loadDaysRange().observe(this, this::applyDaysRange);
    }

    @Override
    protected DayPagerAdapter createPagerAdapter() {
        return new ProgressPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_progression;
    }

    private static class ProgressPagerAdapter extends DayPagerAdapter {

        public ProgressPagerAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }

        @Override
        public Fragment createDayFragment(Date date) {
            // Each page gets a new fragment that carries only its date, which the fragment reads
            // back from its arguments.
            return ProgressFragment.newInstance(date);
        }
    }
}
