package com.ai.pbp.activities.nutrition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.feature.DayPagerAdapter;
import com.ai.pbp.feature.DaysPagerActivity;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.fragments.NutritionTrackerFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * The nutrition tracker: one NutritionTrackerFragment per day of the member's program, in the
 * common day pager, opened on the day the NutritionActivityIntent asks for (today without one).
 * The day pages share one pool of list rows.
 */
public class NutritionActivity extends DaysPagerActivity implements
    NutritionTrackerFragment.DateSelectionListener,
    NutritionTrackerFragment.SelectionModeListener,
    NutritionTrackerFragment.RecycledViewPoolProvider {

  ViewModelProvider.Factory viewModelFactory;

  private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DaysRangeViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(DaysRangeViewModel.class);
    viewModel.getLoading().observe(this, loading -> loadingView.setVisibility(loading ? View.VISIBLE : View.GONE));
    viewModel.loadDaysRange().observe(this, this::applyDaysRange);
  }

  @Override public void setContentView(int layoutResID) {
    super.setContentView(R.layout.activity_common_day_view_pager);
  }

  @Override protected DayPagerAdapter createPagerAdapter() {
    return new DayPagerAdapter(getSupportFragmentManager(), this) {
      @Override public Fragment createDayFragment(Date day) {
        NutritionTrackerFragment page = NutritionTrackerFragment.newInstance(day);
        // a product to add (the launcher's barcode shortcut): once the day shows, its meal is picked
        NutritionActivityIntent request = new NutritionActivityIntent(getIntent());
        if (request.isAddProductAction() && request.hasNutritionMethod() && request.isForDate(day)) {
          request.clearAction();
          page.setNutritionMethod(request.getNutritionMethod());
        }
        return page;
      }
    };
  }

  /** The day of the range that the intent is for; today when none is. */
  @Override protected Date getInitialDate() {
    NutritionActivityIntent request = new NutritionActivityIntent(getIntent());
    DayRangeLookup range = getPagerAdapter() == null ? null : getPagerAdapter().getDaysRange();
    if (range != null) {
      for (DateRange dateRange : range.ranges) {
        for (Calendar day : dateRange.listDays()) {
          if (request.isForDate(day.getTime())) {
            return day.getTime();
          }
        }
      }
    }
    return super.getInitialDate();
  }

  @Override protected int getNavigationItemId() {
    return R.id.nav_nutrition;
  }

  @Override public void onDateSelected(Date date, boolean reload) {
    int position = getPositionForDate(date);
    if (position >= 0 && position < getPagerAdapter().getCount()) {
      viewPager.setCurrentItem(position, false);
      // the day's page may have loaded before the change that leads here (a copy to that day)
      Object page = getPagerAdapter().instantiateItem(viewPager, position);
      if (reload && page instanceof NutritionTrackerFragment && ((NutritionTrackerFragment) page).getView() != null) {
        ((NutritionTrackerFragment) page).populate();
      }
    }
  }

  /** The pager does not swipe while a day's rows are being selected. */
  @Override public void onSelectionModeChanged(boolean isEnabled) {
    pagerNavigationView.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
  }

  @Override public RecyclerView.RecycledViewPool getRecycledViewPool() {
    return recycledViewPool;
  }
}
