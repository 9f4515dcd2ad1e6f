/*
 * Training screen that pages through plan days: the view model loads the plan, showPlan hands it
 * to the pager adapter and jumps to its last day, and each page is a TrainingFragment for one
 * date. The toolbar follows the selected page and opens a date picker limited to the plan's days.
 * The view model must be injected before onCreate, which reads it at once.
 */
package com.ai.pbp.feature.training.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewPagerActivityBinding;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.NavigationDrawerHelper;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.feature.DayPagerAdapter;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.view.viewpager.ViewPagerToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrainingActivity extends BaseNavigationActivity {
    /**
     * Set by TrainingActivityInjector; this class never reads repository or viewModelFactory.
     */
    com.ai.pbp.feature.training.TrainingNavigator repository;
    TrainingViewModel2 viewModel;
    ViewModelProvider.Factory viewModelFactory;

    private ViewPagerActivityBinding binding;
    private com.ai.pbp.feature.DayPagerAdapter pagerAdapter;
    private DayRangeLookup currentPlan;


    public static Intent createIntent(Context context) {
        return new Intent(context, TrainingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_training);

        // setContentView inflates the layout and the binding is made from its container view, so
        // the views come from this binding, not ButterKnife.
        binding = ViewPagerActivityBinding.bind(findViewById(R.id.activity_container));
        // Observing before setupPager is fine: LiveData delivers values only once the activity is
        // started, after onCreate has built the adapter that showPlan uses.
        viewModel.getPlan().observe(this, this::showPlan);

        setupPager();
        observeMessages();

        toolbarHelper.setTintColor(android.R.color.white);
    }

    private void observeMessages() {
        viewModel.getEvents().observe(this, (event) -> {
            // Any positive duration gives a long snackbar, zero or less a short one.
            Snackbar.make(binding.getRoot(), event.messageId, event.duration > 0 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        });
    }

    private void setupPager() {
        pagerAdapter = new DayPagerAdapter(getSupportFragmentManager(), this) {
            @Override
            public Fragment createPageFragment(Date date, int dayNumberOnPlan) {
                return TrainingFragment.newInstance(date, dayNumberOnPlan);
            }

            @Override
            public Fragment createDayFragment(Date date) {
                return null;
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                DayRangeLookup daysRange = pagerAdapter.getDaysRange();
                // Positions are zero-based and day numbers one-based, so position p shows day p +
                // 1; the first flag is false only on the first page, the second stays false until
                // a plan exists and then holds only while startDay exceeds the shown day number.
                binding.viewPagerToolbar.setButtonsVisible(position > 0, daysRange != null && daysRange.startDay > position + 1);
                binding.viewPagerToolbar.setHeader(pagerAdapter.getPageTitle(position));
                binding.viewPagerToolbar.setSub(pagerAdapter.getDayTitle(position));
                // A page counts as present once its day number reaches endDay: with endDay 30,
                // position 29 shows day 30 and is marked.
                binding.viewPagerToolbar.setPresentFuture(position + 1 >= pagerAdapter.getDaysRange().endDay);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPagerToolbar.setInteractionHandler(new ViewPagerToolbar.ViewPagerNavigator(binding.viewPager) {

            // opens a date picker and moves the pager to the chosen day
            @Override
            public void onAction() {
                // The picker opens on the plan's own date and reads currentPlan; before showPlan
                // has supplied a plan, a tap does nothing.
                if (currentPlan == null) {
                    return;
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(currentPlan.date);

                // The callback turns the chosen date into a day number and subtracts one for the
                // pager position, so a date that is day 5 of the plan selects page 4.
                DatePickerDialog instance1 = DatePickerDialog.newInstance(
                        (view, year, monthOfYear, dayOfMonth) ->
                                binding.viewPager.setCurrentItem(
                                        currentPlan.getDayNumberForDate(CalendarUtils.createDate(year, monthOfYear, dayOfMonth)) - 1),
                        instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)
                );

                // Only the days listed by the plan's ranges can be picked, so the callback
                // receives dates within the plan.
                List<Calendar> calendars = new ArrayList<>();
                for (DateRange range : currentPlan.ranges) {
                    calendars.addAll(range.listDays());
                }
                instance1.setSelectableDays(calendars.toArray(new Calendar[0]));
                instance1.show(getSupportFragmentManager(), "dialogPicker");
            }
        });
    }

    private void showPlan(DayRangeLookup formattedRange) {
        this.currentPlan = formattedRange;
        // The adapter gets the plan before the jump, so the target page exists when setCurrentItem
        // runs.
        pagerAdapter.setDaysRange(formattedRange);
        // today is day endDay, shown at position endDay - 1
        binding.viewPager.setCurrentItem(formattedRange.endDay - 1);
    }

    @Override
    protected NavigationDrawerHelper createNavigationHelper() {
        return new NavigationDrawerHelper(getNavigationItemId(), android.R.color.white);
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_training;
    }

    @Override
    protected boolean shouldBindButterKnife() {
        // Views come from ViewPagerActivityBinding, so the base class skips ButterKnife for this
        // screen.
        return false;
    }
}
