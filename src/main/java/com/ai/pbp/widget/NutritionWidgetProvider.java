/*
 * Shows today's eaten calories against the day's calorie budget on every placed nutrition widget,
 * and makes a tap open the nutrition tracker. updateWidgets, or its alias update, finds this
 * provider's widget ids and calls onUpdate directly. onUpdate builds one shared PendingIntent,
 * loads today's nutrition day asynchronously, and redraws each id once the day arrives.
 */
package com.ai.pbp.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.ai.pbp.R;
import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.NutritionRepository;

import java.util.Date;

import app.rx.RxHelper;

/**
 * Home-screen widget of the nutrition tracker: today's eaten calories of the day's budget, and a
 * tap opens today's tracker. updateWidgets redraws every placed widget after the day's nutrition
 * has changed.
 */
public class NutritionWidgetProvider extends AppWidgetProvider {

  public static void updateWidgets(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] ids = manager.getAppWidgetIds(new ComponentName(context, NutritionWidgetProvider.class));
    // With no placed widgets the nutrition day is never loaded.
    if (ids.length > 0) {
      new NutritionWidgetProvider().onUpdate(context, manager, ids);
    }
  }

  /** The name the sync calls it by. */
  public static void update(Context context) {
    updateWidgets(context);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intent open = new NutritionActivityIntent.Builder().build(context).getIntent();
    // Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT keeps one intent for
    // request code 0.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // The widgets are drawn only in the success callback. A failed load is only logged, so they
    // keep their previous content.
    RxHelper.subscribeSingle(NutritionRepository.getNutritionDay(new Date()), day -> {
      for (int id : appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_nutrition);
        views.setOnClickPendingIntent(R.id.widget_nutrition, pendingIntent);
        views.setTextViewText(R.id.widget_nutrition_calories, context.getString(R.string.nutrition_widget_calories,
            day.eaten.getCalories(), day.getCalorieBudget().getCalories()));
        appWidgetManager.updateAppWidget(id, views);
      }
    }, AppLogger::error);
  }
}
