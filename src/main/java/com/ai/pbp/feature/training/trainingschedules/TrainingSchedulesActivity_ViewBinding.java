/*
 * Butter Knife binding for TrainingSchedulesActivity. It extends the base activity binding: the
 * base fields are bound first, then the three location rows, the notice, the scroll view and the
 * network error view. unbind clears these fields before handing over to the base unbind.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class TrainingSchedulesActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private TrainingSchedulesActivity activity;

  public TrainingSchedulesActivity_ViewBinding(TrainingSchedulesActivity activity, View source) {
    // The superclass binds the base activity's own views, such as the loading view used by the
    // activity, before the fields below are set.
    super(activity, source);

    this.activity = activity;

    activity.gymLocation = Utils.findRequiredViewAsType(source, R.id.gymLocation, "field 'gymLocation'", TrainingLocationView.class);
    activity.homeLocation = Utils.findRequiredViewAsType(source, R.id.homeLocation, "field 'homeLocation'", TrainingLocationView.class);
    activity.parkLocation = Utils.findRequiredViewAsType(source, R.id.parkLocation, "field 'parkLocation'", TrainingLocationView.class);
    activity.notUpToDateScheduleInfo = Utils.findRequiredViewAsType(source, R.id.notUpToDateScheduleInfo, "field 'notUpToDateScheduleInfo'", TextView.class);
    activity.view = Utils.findRequiredView(source, R.id.scrollView, "field 'view'");
    activity.networkErrorView = Utils.findRequiredView(source, R.id.network_error, "field 'networkErrorView'");
  }

  @Override
  public void unbind() {
    TrainingSchedulesActivity activity = this.activity;
    // A second unbind fails, because the activity reference is cleared on the first call.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.gymLocation = null;
    activity.homeLocation = null;
    activity.parkLocation = null;
    activity.notUpToDateScheduleInfo = null;
    activity.view = null;
    activity.networkErrorView = null;

    // The subclass fields are cleared first, and then the base bindings are released.
    super.unbind();
  }
}
