/*
 * Declares the member injector for PreferencesChangeCoachConfirmationActivity, and its nested
 * factory builds one for each activity instance it is given.
 */
package app.injection;

import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;

import dagger.android.AndroidInjector;

public interface PreferencesChangeCoachConfirmationActivitySubcomponent extends AndroidInjector<PreferencesChangeCoachConfirmationActivity> {

    interface PreferencesChangeCoachConfirmationActivitySubcomponentBuilder extends AndroidInjector.Factory<PreferencesChangeCoachConfirmationActivity> {
    }
}
