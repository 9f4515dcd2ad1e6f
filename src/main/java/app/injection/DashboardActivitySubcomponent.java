package app.injection;

import com.ai.pbp.feature.dashboard.DashboardActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for DashboardActivity; the nested factory builds one per activity instance.
 */
public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {

    interface Factory extends AndroidInjector.Factory<DashboardActivity> {
    }
}
