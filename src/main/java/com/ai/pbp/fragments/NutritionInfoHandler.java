/*
 * Acts on a tapped nutrition-info notice. The activity-level notice sends the user to the
 * measurements screen and closes the host. Any other notice is removed from the list and recorded
 * as dismissed for the given day.
 */
package com.ai.pbp.fragments;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ai.pbp.adapters.nutritiontracker.BaseNutritionTrackerAdapter;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;

import app.plan.PlanDayResolver;

public class NutritionInfoHandler {
    private final FragmentActivity host;
    private final BaseNutritionTrackerAdapter dataSource;

    public NutritionInfoHandler(FragmentActivity host, BaseNutritionTrackerAdapter dataSource) {
        this.host = host;
        this.dataSource = dataSource;
    }

    public void handleNutritionInfo(NutritionInfo nutritionInfo, int day) {
        if (NutritionInfo.ACTIVITY_LEVEL_FIX == nutritionInfo) {
            Activity activity = host;
            // The host is finished after the measurements screen starts, so pressing back does not
            // return to it.
            activity.startActivity(MeasurementsActivity.createIntent(activity));
            host.finish();
        } else {
            // The row to remove is found by position, using the notice's ordinal key.
            int index = dataSource.indexOfItem(NutritionInfoItem.ordinalKey(nutritionInfo), 100);
            dataSource.removeItem(index);
            PlanDayResolver.getInstance().setDismissed(nutritionInfo, day, true);
            // While the list is still loading, the historical-data notice is put back at the top
            // unless it was dismissed for this day. Because the dismissal was stored just above,
            // dismissing the historical notice itself does not bring it back.
            if (dataSource.isLoading() && !PlanDayResolver.getInstance().isDismissed(NutritionInfo.HISTORICAL_DATA, day)) {
                dataSource.insertItem(new NutritionInfoItem(NutritionInfo.HISTORICAL_DATA), 0);
            }
        }
    }
}
