/*
 * A nutrition-tracker adapter that does no work of its own: item replacement, meal-section updates
 * and binding are empty, and the decoration is a plain DrawableItemDecoration. It passes false as
 * the add-meal flag to BaseNutritionTrackerAdapter, which holds any rows it has.
 */
package com.ai.pbp.adapters.nutritiontracker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.context.ItemViewHolder;

import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.viewmodel.item.meal.BaseItem;

public class NutritionTrackerPlaceholderAdapter extends BaseNutritionTrackerAdapter {

  public NutritionTrackerPlaceholderAdapter(Context context) {
    super(context, false);
  }

  @Override
  public void replaceItem(BaseItem item, boolean removeIfSelected) {

  }

  @Override
  public RecyclerView.ItemDecoration createItemDecoration() {
    return new DrawableItemDecoration();
  }

  @Override
  public void updateMealSections() {

  }

  @Override
  public void onBindViewHolder(ItemViewHolder<? extends BaseItem> holder, int position) {

  }

  @Override
  public ItemViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
    return null;
  }
}
