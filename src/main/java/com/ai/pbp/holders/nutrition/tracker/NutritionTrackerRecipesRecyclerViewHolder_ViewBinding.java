/*
 * Attaches a tap handler to the recipes row's view that calls the holder's onClick, and removes it
 * on unbind. No view is stored in a holder field, so unbind only detaches the listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerRecipesRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerRecipesRecyclerViewHolder target;

  private View clickView;

  public NutritionTrackerRecipesRecyclerViewHolder_ViewBinding(
      final NutritionTrackerRecipesRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is looked up only to attach the click method, so nothing is assigned on the holder.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    clickView = view;
    // The debouncing listener drops taps that come right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionTrackerRecipesRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a second unbind throw instead of detaching twice.
    this.target = null;

    // This reference is what unbind uses to remove the listener that calls back into the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
