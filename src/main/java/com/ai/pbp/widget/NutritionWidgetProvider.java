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

/**
 * Home-screen widget of the nutrition tracker: a tap opens today's tracker. update redraws every
 * placed widget after the day's nutrition has changed.
 */
public class NutritionWidgetProvider extends AppWidgetProvider {

  public static void update(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int[] ids = manager.getAppWidgetIds(new ComponentName(context, NutritionWidgetProvider.class));
    if (ids.length > 0) {
      new NutritionWidgetProvider().onUpdate(context, manager, ids);
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intent open = new NutritionActivityIntent.Builder().build(context).getIntent();
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    for (int id : appWidgetIds) {
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_nutrition);
      views.setOnClickPendingIntent(R.id.widget_nutrition_title, pendingIntent);
      appWidgetManager.updateAppWidget(id, views);
    }
  }
}
