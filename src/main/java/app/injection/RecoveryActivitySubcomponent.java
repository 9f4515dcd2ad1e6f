/*
 * Declares how a RecoveryActivity instance gets its fields injected, through the nested factory.
 */
package app.injection;

import com.ai.pbp.feature.recovery.RecoveryActivity;

import dagger.android.AndroidInjector;

public interface RecoveryActivitySubcomponent extends AndroidInjector<RecoveryActivity> {

    interface RecoveryActivitySubcomponentBuilder extends AndroidInjector.Factory<RecoveryActivity> {
    }
}
