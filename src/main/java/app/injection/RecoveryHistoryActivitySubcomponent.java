/*
 * Declares the member injector for RecoveryHistoryActivity, and its nested factory builds one for
 * each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;

import dagger.android.AndroidInjector;

public interface RecoveryHistoryActivitySubcomponent extends AndroidInjector<RecoveryHistoryActivity> {

    interface RecoveryHistoryActivitySubcomponentBuilder extends AndroidInjector.Factory<RecoveryHistoryActivity> {
    }
}
