/*
 * Hosts the week plan screen: it inflates the layout, installs a back-navigation toolbar and
 * writes the current week's date range into a header. Both system and toolbar back presses first
 * go to a handler that can be registered through subscribeBoolean. setIcon needs onCreate to have
 * run, since the toolbar helper is created there.
 */
package com.ai.pbp.feature.training.weekplan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.BooleanSubscriber;
import com.ai.pbp.activities.IconSettable;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;

import app.binding.WeekPlanBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Func0;

public class TrainingWeekPlanActivity extends BaseNavigationActivity implements
        BooleanSubscriber,
        IconSettable {

    /**
     * Holds at most one handler, since a later subscribeBoolean replaces the earlier one; null
     * lets back handling fall through.
     */
    private Func0<Boolean> backPressHandler;

    private ToolbarHelper toolbarHelper2;

    public static Intent createIntent(Activity context) {
        return new Intent(context, TrainingWeekPlanActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The handler returns true when it has consumed the back press itself.
        if (backPressHandler == null || !backPressHandler.call()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WeekPlanBinding root = WeekPlanBinding.inflate(getLayoutInflater());
        setContentView(root.getRoot());

        toolbarHelper2 = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
        toolbarHelper2.attachTo(this);

        // Mirrors onBackPressed, but calls finish() instead of the default back behaviour when the
        // press is not consumed.
        toolbarHelper2.setNavigationClickListener(() -> {
            if (backPressHandler == null || !backPressHandler.call()) {
                finish();
            }
        });

        // Both week ends come from one instant, formatted as month name and day in the device
        // locale, then lowercased.
        final Date today = Clock.now();
        SimpleDateFormat df = new SimpleDateFormat("MMMM d", Locale.getDefault());
        final String weekStr = String.format("%s tot en met %s",
                df.format(CalendarUtils.startOfWeek(today)).toLowerCase(Locale.ROOT),
                df.format(CalendarUtils.endOfWeek(today)).toLowerCase(Locale.ROOT));
        root.weekPlanDateRange.setText(weekStr);
    }

    @Override
    public void subscribeBoolean(Func0<Boolean> handler) {
        backPressHandler = handler;
    }

    @Override
    public void setIcon(Drawable icon) {
        toolbarHelper2.toolbar.setNavigationIcon(icon);
    }
}
