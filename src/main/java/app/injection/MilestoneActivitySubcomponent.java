/*
 * Declares the member injector for MilestoneActivity, and its nested factory creates one injector
 * per activity instance.
 */
package app.injection;

import com.ai.pbp.feature.milestone.MilestoneActivity;

import dagger.android.AndroidInjector;

public interface MilestoneActivitySubcomponent extends AndroidInjector<MilestoneActivity> {

    interface MilestoneActivitySubcomponentBuilder extends AndroidInjector.Factory<MilestoneActivity> {
    }
}
