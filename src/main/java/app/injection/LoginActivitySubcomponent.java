package app.injection;

import com.ai.pbp.feature.setup.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for LoginActivity; the nested factory builds one per activity instance.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
}
