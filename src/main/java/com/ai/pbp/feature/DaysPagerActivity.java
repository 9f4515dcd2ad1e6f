/*
 * Base screen that shows one page per day in a ViewPager, with an arrow toolbar above it. The
 * subclass's DayPagerAdapter is installed in onCreate, but it has no pages until applyDaysRange
 * hands it a DayRangeLookup and jumps to the page for the starting date. Each page change
 * refreshes the toolbar's arrows, headers and present-or-future flag. The toolbar action opens a
 * date picker limited to the lookup's ranges, and the chosen date is turned back into a page. Day
 * numbers are 1-based and pager positions 0-based; toPagerIndex converts between them.
 */
package com.ai.pbp.feature;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.util.BooleanUtils;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.viewpager.ViewPagerToolbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class DaysPagerActivity extends BaseNavigationActivity {

    @BindView(R.id.loading_view)
    protected View loadingView;

    @BindView(R.id.arrows_container)
    protected ViewPagerToolbar pagerNavigationView;

    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    @Override
    protected void showLoading(Boolean loading) {
        // A null loading value counts as false for both the toolbar and the optional loading view.
        pagerNavigationView.setLoading(BooleanUtils.isTrue(loading));
        if (loadingView != null) {
            ViewUtils.setVisibleOrGone(loadingView, loading != null && loading);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_day_view_pager);
        final DayPagerAdapter adapter = createPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        DayRangeLookup range = adapter.getDaysRange();
                        // The back arrow shows on any page but the first, and the forward arrow
                        // needs a further day. For example, with startDay 30, position 29 is day
                        // 30; 30 > 30 fails, so the forward arrow hides.
                        pagerNavigationView.setButtonsVisible(
                                position > 0,
                                (range != null) && range.startDay > (position + 1)
                        );
                        pagerNavigationView.setHeader(adapter.getPageTitle(position));
                        pagerNavigationView.setSub(adapter.getDayTitle(position));
                        // Marks pages whose day number reaches the lookup's endDay.
                        pagerNavigationView.setPresentFuture(position + 1 >= adapter.getDaysRange().endDay);
                    }
                }
        );

        pagerNavigationView.setInteractionHandler(
                new ViewPagerToolbar.ViewPagerNavigator(viewPager) {
                    @Override
                    public void onAction() {
                        // Picking a date needs an applied range; before one is applied a tap
                        // does nothing.
                        DayRangeLookup range = getPagerAdapter().getDaysRange();
                        if (range == null) {
                            return;
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(getInitialDate());
                        DatePickerDialog dialog = DatePickerDialog
                                .newInstance(
                                        (view, year, monthOfYear, dayOfMonth) -> {
                                            // The chosen calendar date becomes a day number
                                            // through the lookup, and then a pager position.
                                            Date selectedDate = CalendarUtils.dateOf(year, monthOfYear, dayOfMonth);
                                            int dayNumberForDate = range.getDayNumberForDate(selectedDate);
                                            viewPager.setCurrentItem(toPagerIndex(dayNumberForDate));
                                        },
                                        calendar.get(Calendar.YEAR),
                                        calendar.get(Calendar.MONTH),
                                        calendar.get(Calendar.DAY_OF_MONTH)
                                );
                        // Only days inside the known ranges can be picked
                        List<Calendar> selectable = new ArrayList<>();
                        for (DateRange dateRange : range.ranges) {
                            selectable.addAll(dateRange.listDays());
                        }
                        dialog.setSelectableDays(selectable.toArray(new Calendar[0]));
                        dialog.show(getSupportFragmentManager(), "dialogPicker");
                    }
                }
        );
    }

    protected int toPagerIndex(int pagerNum) {
        // Day 1 sits at position 0, so day 5 lands on position 4.
        return pagerNum - 1;
    }

    protected int getPositionForDate(Date date) {
        if (getPagerAdapter().getDaysRange() == null) {
            // Without a range the pager has no pages, so position 0 is returned.
            return 0;
        }
        return toPagerIndex(getPagerAdapter().getDaysRange().getDayNumberForDate(date));
    }

    protected void applyDaysRange(DayRangeLookup range) {
        // A null range is ignored, leaving the pager as it was.
        if (range != null) {
            // The range has to be set before the jump, because ViewPager clamps setCurrentItem to
            // the current page count; false makes the jump without scrolling.
            getPagerAdapter().setDaysRange(range);
            Date initialDate = getInitialDate();
            viewPager.setCurrentItem(getPositionForDate(initialDate), false);
        }
    }

    protected DayPagerAdapter getPagerAdapter() {
        return (DayPagerAdapter) viewPager.getAdapter();
    }

    protected Date getInitialDate() {
        // EXTRA_DATE is an optional day string in the launching intent; when parseDay yields null,
        // the start of today is used instead.
        Date date = DateUtils2.parseDay(getIntent().getStringExtra("EXTRA_DATE"));
        if (date == null) {
            date = Clock.startOfToday();
        }
        return date;
    }

    protected abstract DayPagerAdapter createPagerAdapter();

}
