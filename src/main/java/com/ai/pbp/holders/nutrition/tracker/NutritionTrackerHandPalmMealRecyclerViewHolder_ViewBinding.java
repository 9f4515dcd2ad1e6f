/*
 * Binds the meal card holder's checkbox, description, image, time and loading views by id and
 * type. Clicks on the clickable area go through a debouncing listener to the holder's onClick.
 * unbind may be called once; it clears every bound field and detaches that listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerHandPalmMealRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerHandPalmMealRecyclerViewHolder target;

  private View viewClickable;

  public NutritionTrackerHandPalmMealRecyclerViewHolder_ViewBinding(
      final NutritionTrackerHandPalmMealRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is of another class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_checkbox, "field 'checkBox'", CheckBox.class);
    // One view is both the clickableView field and the click source, so it is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.nutrition_tracker_hand_palm_meal_click, "field 'clickableView' and method 'onClick'");
    target.clickableView = view;
    viewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_description, "field 'descriptionTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_image, "field 'imageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_time, "field 'timeTextView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.nutrition_meal_loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    NutritionTrackerHandPalmMealRecyclerViewHolder target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.clickableView = null;
    target.descriptionTextView = null;
    target.imageView = null;
    target.timeTextView = null;
    target.loadingView = null;

    // Detaching the listener releases the anonymous class that refers to the holder.
    viewClickable.setOnClickListener(null);
    viewClickable = null;
  }
}
