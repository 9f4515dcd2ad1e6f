/*
 * Looks up the session screen's loading view, save button and save button container in a source
 * view, writes them into ProgressTrainingActivity's fields and wires save taps to onSave; the base
 * class binds its own views first, and unbind undoes all of it before handing on to the base
 * class.
 */
package com.ai.pbp.feature.training.exerciseslistedit;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.feature.BaseRecyclerViewActivity_ViewBinding;
import com.ai.pbp.view.LoadingView;

/**
 * Binds the loading view, the save button and its container of ProgressTrainingActivity and routes
 * save clicks to onSave.
 */
public class ProgressTrainingActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private ProgressTrainingActivity target;

  private View saveButtonView;

  public ProgressTrainingActivity_ViewBinding(final ProgressTrainingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, quoting the description string in
    // the message; castView throws when the found view is not a Button.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // The debouncing listener lets a quick double tap call onSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.saveButtonContainer = Utils.findRequiredView(source, R.id.save_button_container, "field 'saveButtonContainer'");
  }

  @Override
  public void unbind() {
    ProgressTrainingActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.saveButton = null;
    target.saveButtonContainer = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
