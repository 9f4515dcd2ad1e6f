/*
 * Declares the member injector for PreferencesReleaseNotesActivity, and its nested factory builds
 * one for each activity instance it is given.
 */
package app.injection;

import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;

import dagger.android.AndroidInjector;

public interface PreferencesReleaseNotesActivitySubcomponent extends AndroidInjector<PreferencesReleaseNotesActivity> {

    interface PreferencesReleaseNotesActivitySubcomponentBuilder extends AndroidInjector.Factory<PreferencesReleaseNotesActivity> {
    }
}
