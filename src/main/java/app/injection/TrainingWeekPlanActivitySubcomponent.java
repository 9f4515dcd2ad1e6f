/*
 * Declares the member injector for TrainingWeekPlanActivity, and its nested factory builds one for
 * each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;

import dagger.android.AndroidInjector;

public interface TrainingWeekPlanActivitySubcomponent extends AndroidInjector<TrainingWeekPlanActivity> {

    interface TrainingWeekPlanActivitySubcomponentBuilder extends AndroidInjector.Factory<TrainingWeekPlanActivity> {
    }
}
