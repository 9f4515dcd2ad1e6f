/*
 * Declares the member injector for TrainingScheduleActivity, and its nested factory builds one for
 * each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;

import dagger.android.AndroidInjector;

public interface TrainingScheduleActivitySubcomponent extends AndroidInjector<TrainingScheduleActivity> {

    interface TrainingScheduleActivitySubcomponentBuilder extends AndroidInjector.Factory<TrainingScheduleActivity> {
    }
}
