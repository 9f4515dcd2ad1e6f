/*
 * Loads, once per view model, the DayRangeLookup that the day pager screens page through. It waits
 * for three repository results together, then builds the lookup from the schedule's periods and
 * today's date. The result is published through a LiveData while the loading flag is on.
 */
package com.ai.pbp.feature;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.database.model.progress.Schedule;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.ListUtils;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public class DaysRangeViewModel extends BaseViewModel {

    private final ProgressRepository dayRepository;
    private final UserRepository historyRepository;
    private MutableLiveData<DayRangeLookup> daysRangeLive;

    public DaysRangeViewModel(
            ProgressRepository dayRepository,
            UserRepository historyRepository
    ) {
        super();
        this.dayRepository = dayRepository;
        this.historyRepository = historyRepository;
    }

    public LiveData<DayRangeLookup> loadDaysRange() {
        // Later calls reuse the same LiveData without reloading.
        if (daysRangeLive == null) {
            // setValue requires the main thread, so loadDaysRange must be called from it.
            loading.setValue(true);
            daysRangeLive = new MutableLiveData<>();
            subscribeSafely(Single.zip(dayRepository.getCurrentProgress(), historyRepository.getUserProfile(), dayRepository.getTrackedItems(),
                    (historyItem, profileItem, scheduleList) -> {
                        Schedule schedule = scheduleList.orElse(new Schedule());
                        List<DateRange> ranges = schedule.periods;
                        // The last period in the list is the one measured here. An empty periods
                        // list makes get throw, which Single.zip reports as an error to
                        // subscribeSafely's handler.
                        DateRange firstRange = ranges.get(ranges.size() - 1);
                        int daysInRange = CalendarUtils.daysBetween(firstRange.range.getLower(),
                                firstRange.range.getUpper());
                        Date endDate = firstRange.range.getUpper();
                        Date now = CalendarUtils.startOfDay(Clock.now());
                        // The reported end date never passes the start of today.
                        if (endDate.after(now)) {
                            endDate = now;
                        }
                        int endDay = firstRange.startDay + daysInRange;
                        // Day number of today, when today lies inside one of the ranges
                        DateRange range = ListUtils.find(ranges, s -> s.contains(Clock.now()));
                        int currentDay = endDay;
                        if (range != null) {
                            // For example, a range starting at day 15 whose lower bound was 3 days
                            // before today gives currentDay 18; when no range holds now,
                            // currentDay stays endDay.
                            currentDay = range.startDay + CalendarUtils.daysBetween(range.range.getLower(), Clock.startOfToday());
                        }
                        return new DayRangeLookup(endDate, ranges, endDay, currentDay);
                    }),
                    (range) -> {
                        daysRangeLive.setValue(range);
                        loading.setValue(false);
                    });
        }
        return daysRangeLive;
    }

}
