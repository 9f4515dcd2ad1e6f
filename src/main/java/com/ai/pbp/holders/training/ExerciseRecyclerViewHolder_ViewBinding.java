/*
 * Butter Knife binding for ExerciseRecyclerViewHolder. It assigns the name text view and exercise
 * image view, then attaches debounced click listeners to the two clickable views, calling onClick
 * and onClickBtn. It keeps references to the clickable views so unbind can detach their listeners
 * and null the holder's fields.
 */
package com.ai.pbp.holders.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ExerciseRecyclerViewHolder_ViewBinding implements Unbinder {
  private ExerciseRecyclerViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View exerciseClickView;

  private View exerciseGoToView;

  public ExerciseRecyclerViewHolder_ViewBinding(ExerciseRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_training_exercise_name_text_view, "field 'nameTextView'", TextView.class);
    target.exerciseImageView = Utils.findRequiredViewAsType(source, R.id.exercise_image_view, "field 'exerciseImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_exercise_click, "method 'onClick'");
    exerciseClickView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before doClick runs; the anonymous
    // listener holds the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_exercise_go_to, "method 'onClickBtn'");
    exerciseGoToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseRecyclerViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.exerciseImageView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the holder.
    exerciseClickView.setOnClickListener(null);
    exerciseClickView = null;
    exerciseGoToView.setOnClickListener(null);
    exerciseGoToView = null;
  }
}
