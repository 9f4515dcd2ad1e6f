/*
 * Declares the member injector for PreferencesChangeCoachConfirmedActivity, and its nested factory
 * builds one for each activity instance it is given.
 */
package app.injection;

import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;

import dagger.android.AndroidInjector;

public interface PreferencesChangeCoachConfirmedActivitySubcomponent extends AndroidInjector<PreferencesChangeCoachConfirmedActivity> {

    interface PreferencesChangeCoachConfirmedActivitySubcomponentBuilder extends AndroidInjector.Factory<PreferencesChangeCoachConfirmedActivity> {
    }
}
