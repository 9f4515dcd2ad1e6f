/*
 * Declares the injector for the BaseApp application object, along with the builder that creates
 * it.
 */
package app.injection;

import com.ai.pbp.application.BaseApp;

import dagger.android.AndroidInjector;

public interface BaseAppSubcomponent extends AndroidInjector<BaseApp> {

    abstract class BaseAppSubcomponentBuilder extends AndroidInjector.Builder<BaseApp> {
    }
}
