package app.injection;

import com.ai.pbp.feature.setup.RegistrationTipActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for RegistrationTipActivity; the nested factory builds one per activity instance.
 */
public interface RegistrationTipActivitySubcomponent extends AndroidInjector<RegistrationTipActivity> {

    interface Factory extends AndroidInjector.Factory<RegistrationTipActivity> {
    }
}
