/*
 * Binds the info holder's text view and button by id and type. It routes button clicks through a
 * debouncing listener to the holder's onClick. unbind may be called once; it clears both fields
 * and detaches the listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerInfoRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerInfoRecyclerViewHolder target;

  private View viewButton;

  public NutritionTrackerInfoRecyclerViewHolder_ViewBinding(
      final NutritionTrackerInfoRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.item_nutrition_tracker_info_text_view, "field 'infoTextView'", TextView.class);
    // The button is both a holder field and the click source, so it is cast to Button and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.item_nutrition_tracker_info_button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.item_nutrition_tracker_info_button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionTrackerInfoRecyclerViewHolder target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.button = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
