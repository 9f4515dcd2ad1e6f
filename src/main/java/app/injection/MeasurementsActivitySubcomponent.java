/*
 * Declares the member injector for MeasurementsActivity, and its nested factory creates one
 * injector per activity instance.
 */
package app.injection;

import com.ai.pbp.feature.measurements.MeasurementsActivity;

import dagger.android.AndroidInjector;

public interface MeasurementsActivitySubcomponent extends AndroidInjector<MeasurementsActivity> {

    interface MeasurementsActivitySubcomponentBuilder extends AndroidInjector.Factory<MeasurementsActivity> {
    }
}
