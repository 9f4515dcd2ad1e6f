/*
 * Pages through a numbered run of days, one fragment per day. Until setDaysRange supplies a
 * DayRangeLookup the pager has no pages; afterwards page position p stands for day number p + 1,
 * whose date the lookup resolves. Subclasses supply the fragment for a date. Titles follow the
 * same day numbering, with today, yesterday and tomorrow judged against the lookup's endDay.
 */
package com.ai.pbp.feature;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ai.pbp.R;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DayPagerAdapter extends FragmentStatePagerAdapter {

    private DayRangeLookup daysRange;
    private final Context context;

    public DayPagerAdapter(androidx.fragment.app.FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count is the lookup's startDay, so day numbers run from 1 to startDay.
        return daysRange != null ? daysRange.startDay : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (daysRange == null) {
            return "";
        }
        int pageId = position + 1;
        // Trace: with endDay 10 and page 7, dayIsMissing is -3 and the shown number is 10 + (-3) =
        // 7; in every case the result equals pageId.
        int dayIsMissing = pageId == daysRange.endDay ? 0 : pageId - daysRange.endDay;
        int dayNumInRange = daysRange.endDay + dayIsMissing;
        return context.getString(R.string.dashboard_day_number, dayNumInRange);
    }

    @Override
    public final Fragment getItem(final int position) {
        int dayId = position + 1;
        Calendar header = Calendar.getInstance();
        if (daysRange != null) {
            header.setTime(daysRange.getDateForAbsoluteDay(dayId));
        } else {
            // Without a range the page still gets a fragment, dated today, after the problem is
            // logged.
            AppLogger.error(new NullPointerException("No Days Range defined"));
        }
        Date date = CalendarUtils.startOfDay(header.getTime());
        return createPageFragment(date, position);
    }

    public DayRangeLookup getDaysRange() {
        return daysRange;
    }

    public Fragment createPageFragment(Date date, int position) {
        return createDayFragment(date);
    }

    public abstract Fragment createDayFragment(Date date);

    public void setDaysRange(DayRangeLookup daysRange) {
        this.daysRange = daysRange;
        // Makes the pager re-read getCount and rebuild its pages for the new range.
        notifyDataSetChanged();
    }

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE d LLLL", Locale.getDefault());

    public CharSequence getDayTitle(int position) {
        if (daysRange == null) {
            return "";
        }
        int dayId = position + 1;
        if (dayId == daysRange.endDay) {
            return context.getString(R.string.nutrition_tracker_day_today);
        } else if (dayId == daysRange.endDay - 1) {
            return context.getString(R.string.nutrition_tracker_day_yesterday);
        } else if (dayId == daysRange.endDay + 1) {
            return context.getString(R.string.nutrition_tracker_day_tomorrow);
        } else {
            // Other days show the weekday, day and month names in the default locale, for example
            // "Monday 3 March".
            Date dateForAbsoluteDay = daysRange.getDateForAbsoluteDay(dayId);
            String title = "";
            title += dayFormat.format(dateForAbsoluteDay);
            // The year is only shown for dates outside the current year
            if (!CalendarUtils.isCurrentYear(dateForAbsoluteDay)) {
                title += " " + DateUtils2.toYearString(dateForAbsoluteDay);
            }
            return title;
        }
    }

}
