/*
 * Butter Knife binding for ExerciseProgressionFragment. The constructor looks up the exercise list
 * and the loading view in the given root and assigns them to the fragment; unbind clears both
 * fields and drops the fragment.
 */
package com.ai.pbp.feature.training.exercise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.LoadingView;

/** Binds the exercise list and loading view of ExerciseProgressionFragment. */
public class ExerciseProgressionFragment_ViewBinding implements Unbinder {
  private ExerciseProgressionFragment target;

  public ExerciseProgressionFragment_ViewBinding(ExerciseProgressionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view there is of
    // another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.exercises_list, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ExerciseProgressionFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
