/*
 * Declares how a ProgramActivity instance gets its fields injected, through the nested factory.
 */
package app.injection;

import com.ai.pbp.feature.setup.ProgramActivity;

import dagger.android.AndroidInjector;

public interface ProgramActivitySubcomponent extends AndroidInjector<ProgramActivity> {

    interface ProgramActivitySubcomponentBuilder extends AndroidInjector.Factory<ProgramActivity> {
    }
}
