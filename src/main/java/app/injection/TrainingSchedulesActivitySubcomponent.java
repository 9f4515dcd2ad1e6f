/*
 * Declares the member injector for TrainingSchedulesActivity, and its nested factory builds one
 * for each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;

import dagger.android.AndroidInjector;

public interface TrainingSchedulesActivitySubcomponent extends AndroidInjector<TrainingSchedulesActivity> {

    interface TrainingSchedulesActivitySubcomponentBuilder extends AndroidInjector.Factory<TrainingSchedulesActivity> {
    }
}
