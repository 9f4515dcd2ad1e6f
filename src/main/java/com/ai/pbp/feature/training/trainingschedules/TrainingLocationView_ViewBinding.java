/*
 * Butter Knife binding for TrainingLocationView. The constructor finds each child by id inside the
 * inflated layout and assigns it to the matching field of the view. unbind clears all of those
 * fields again. The description strings name the field in the failure message when a required view
 * is missing.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class TrainingLocationView_ViewBinding implements Unbinder {
  private TrainingLocationView target;

  public TrainingLocationView_ViewBinding(TrainingLocationView target, View source) {
    this.target = target;

    // A required lookup fails at bind time when the id is absent from the layout, so layout and
    // field ids must stay in step.
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", TextView.class);
    target.locationComment = Utils.findRequiredViewAsType(source, R.id.locationComment, "field 'locationComment'", TextView.class);
    target.locationCommentImage = Utils.findRequiredViewAsType(source, R.id.locationCommentImage, "field 'locationCommentImage'", ImageView.class);
    target.locationNameImage = Utils.findRequiredViewAsType(source, R.id.locationNameImage, "field 'locationNameImage'", ImageView.class);
    // The change-schedule, request-change and guideline views are stored as plain Views, with no
    // type cast.
    target.changeSchedule = Utils.findRequiredView(source, R.id.changeSchedule, "field 'changeSchedule'");
    target.changeScheduleText = Utils.findRequiredViewAsType(source, R.id.changeScheduleTextView, "field 'changeScheduleText'", TextView.class);
    target.requestChangeView = Utils.findRequiredView(source, R.id.requestChangeView, "field 'requestChangeView'");
    target.requestChangeTextView = Utils.findRequiredViewAsType(source, R.id.requestChange, "field 'requestChangeTextView'", TextView.class);
    target.guideline = Utils.findRequiredView(source, R.id.guideline, "field 'guideline'");
  }

  @Override
  public void unbind() {
    TrainingLocationView target = this.target;
    // A second unbind fails, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so a stale view is not kept after
    // unbinding.
    target.locationName = null;
    target.locationComment = null;
    target.locationCommentImage = null;
    target.locationNameImage = null;
    target.changeSchedule = null;
    target.changeScheduleText = null;
    target.requestChangeView = null;
    target.requestChangeTextView = null;
    target.guideline = null;
  }
}
