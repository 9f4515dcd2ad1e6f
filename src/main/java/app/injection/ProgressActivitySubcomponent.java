/*
 * Declares how a ProgressActivity instance gets its fields injected, through the nested factory.
 */
package app.injection;

import com.ai.pbp.feature.progress.ProgressActivity;

import dagger.android.AndroidInjector;

public interface ProgressActivitySubcomponent extends AndroidInjector<ProgressActivity> {

    interface ProgressActivitySubcomponentBuilder extends AndroidInjector.Factory<ProgressActivity> {
    }
}
