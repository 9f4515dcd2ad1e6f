/*
 * Declares the member injector for RecoveryInfoActivity, and its nested factory builds one for
 * each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.recovery.RecoveryInfoActivity;

import dagger.android.AndroidInjector;

public interface RecoveryInfoActivitySubcomponent extends AndroidInjector<RecoveryInfoActivity> {

    interface RecoveryInfoActivitySubcomponentBuilder extends AndroidInjector.Factory<RecoveryInfoActivity> {
    }
}
