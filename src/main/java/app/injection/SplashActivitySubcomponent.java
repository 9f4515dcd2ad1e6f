package app.injection;

import com.ai.pbp.feature.setup.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SplashActivity; the nested factory builds one per activity instance.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
