/*
 * A history screen that pages day by day on top of DaysPagerActivity. Each page is a
 * HistoryFragment for one date, and the day range and loading flag come from a DaysRangeViewModel.
 * createIntent passes the starting day as a day-string extra.
 */
package com.ai.pbp.feature.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.feature.DayPagerAdapter;
import com.ai.pbp.feature.DaysPagerActivity;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

public class HistoryActivity extends DaysPagerActivity {
    public static Intent createIntent(Activity origin, Date date) {
        Intent intent = new Intent(origin, HistoryActivity.class);
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(date));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is read here, so it must be assigned before onCreate, through
        // HistoryActivityHelper, for that factory to be used.
        DaysRangeViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(DaysRangeViewModel.class);
        viewModel.getLoading().observe(this, loading -> loadingView.setVisibility(loading ? View.VISIBLE : View.GONE));
        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        viewModel.loadDaysRange().observe(this, this::applyDaysRange);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored, and the common day pager layout is always inflated.
        super.setContentView(R.layout.activity_common_day_view_pager);
    }

    @Override
    protected DayPagerAdapter createPagerAdapter() {
        return new DayPagerAdapter(getSupportFragmentManager(), this) {
            @Override
            public Fragment createDayFragment(Date day) {
                return HistoryFragment.newInstance(day);
            }
        };
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_history;
    }

    ViewModelProvider.Factory viewModelFactory;
}
