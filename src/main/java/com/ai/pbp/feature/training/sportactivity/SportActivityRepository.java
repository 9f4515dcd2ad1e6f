/*
 * Asynchronous access to sport activities: each call except clearCache returns an RxJava Single,
 * with Singleton as the value of calls that report only completion. clearCache runs synchronously
 * and returns nothing.
 */
package com.ai.pbp.feature.training.sportactivity;

import com.ai.pbp.dto.training.SportActivity;
import com.ai.pbp.dto.training.SportActivityType;

import app.holder.Singleton;

import java.util.Date;

public interface SportActivityRepository {
    io.reactivex.Single<Singleton> loadActivityDetails(SportActivityType day);

    io.reactivex.Single<SportActivityType> findActivityType(String sportName);

    io.reactivex.Single<SportActivityLists> loadActivityLists();

    io.reactivex.Single<Singleton> deleteSportActivity(String sportName);

    void clearCache();

    /**
     * Takes the current and the updated activity together with the target date and emits the
     * resulting activity.
     */
    io.reactivex.Single<SportActivity> rescheduleActivity(SportActivity activity, SportActivity updatedActivity, Date targetDate);
}
